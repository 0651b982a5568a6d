/*
 * RecyclerView adapter that shows a list of Transax rows. onCreateViewHolder inflates each row and
 * its holder caches the four TextViews once. onBindViewHolder fills them from the transaction at
 * that position. The list is held by reference, so changes to it only appear after the adapter is
 * notified.
 */
package com.obmetra.jackpot.clas.adapt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.jackpot.R;
import com.obmetra.jackpot.clas.Transax;

import java.util.List;

public class TransAdapt extends RecyclerView.Adapter<TransAdapt.TransactionViewHolder> {
    private final List<Transax> transactionList;

    /**
     * Looks up the four text fields once per inflated row, so binding does not search the view
     * tree again.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView transactionName;
        TextView transactionAmount;
        TextView transactionId;
        TextView transactionTimeStamp;

        public TransactionViewHolder(View view) {
            super(view);
            transactionName = view.findViewById(R.id.transaction_name);
            transactionAmount = view.findViewById(R.id.transaction_amount);
            transactionId = view.findViewById(R.id.transaction_id);
            transactionTimeStamp = view.findViewById(R.id.transaction_date);
        }
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.it_trans, parent, false);
        return new TransactionViewHolder(view);
    }

    public TransAdapt(List<Transax> transactionList) {
        this.transactionList = transactionList;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        Transax transaction = transactionList.get(position);
        holder.transactionName.setText(transaction.getTransactionName());
        // The long amount is shown as plain digits, so 2500 appears as "2500" with no currency
        // formatting.
        holder.transactionAmount.setText(String.valueOf(transaction.getAmount()));
        // String.valueOf turns a null ID or timestamp into the text "null" instead of throwing.
        holder.transactionId.setText(String.valueOf(transaction.getTransactionId()));
        holder.transactionTimeStamp.setText(String.valueOf(transaction.getTimeStamp()));
    }
}
