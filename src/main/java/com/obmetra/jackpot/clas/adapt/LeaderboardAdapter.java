/*
 * ListView adapter that turns LeadBo rows into leaderboard items. The constructor sets up one
 * rupee NumberFormat that every row reuses. getView reuses or inflates a row view and loads the
 * photo through ImageLoader with a default icon. It shows the amount with the rupee sign removed
 * and prints the rank.
 */
package com.obmetra.jackpot.clas.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmetra.jackpot.R;
import com.obmetra.jackpot.clas.LeadBo;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

public class LeaderboardAdapter extends ArrayAdapter<LeadBo>
{
    /**
     * This field is overwritten on every getView call and only carries the current row's text.
     */
    String formattedAmount;
    NumberFormat currencyFormat;
    private Context mContext;
    private List<LeadBo> mUsers;

    public LeaderboardAdapter(Context context, List<LeadBo> users) {
        super(context, 0, users);
        mContext = context;
        mUsers = users;
        currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setCurrency(Currency.getInstance("INR"));
        // With a minimum of zero fraction digits, whole amounts drop the ".00". For example, 1500
        // becomes "₹1,500" in a locale that groups by thousands, and then "1,500" once the sign is
        // removed.
        currencyFormat.setMinimumFractionDigits(0);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        // A recycled convertView is reused, and all its fields are rewritten below so no stale
        // data remains.
        if (view == null)
            view = LayoutInflater.from(mContext).inflate(R.layout.leaderboard_item_lyt, parent, false);

        LeadBo user = mUsers.get(position);
        ImageView userImage = view.findViewById(R.id.userImage);
        TextView userName = view.findViewById(R.id.userName);
        TextView totalAmountWon = view.findViewById(R.id.totalAmountWon);
        TextView position_tv = view.findViewById(R.id.positionvW);

        ImageRequest request = ImageLoader.get().load(user.getPhotoUrl());
        request.placeholderResId = R.drawable.baseline_account_circle_24;
        // The same account icon is shown while loading and if the load fails.
        request.errorResId = R.drawable.baseline_account_circle_24;
        request.into(userImage);
        userName.setText(user.getName());
        formattedAmount = currencyFormat.format(user.getAmount());
        formattedAmount = formattedAmount.replace("\u20b9","");
        totalAmountWon.setText(formattedAmount);
        // Concatenating with "" turns the int into text. Passing the int straight to setText would
        // look it up as a string resource ID.
        position_tv.setText(""+user.getRank());

        return view;
    }
}
