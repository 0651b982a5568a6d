package app.billing;

import android.widget.Toast;

import com.obmetra.jackpot.poy.AddMonAct;

import java.util.ArrayList;

import s1.l_2;
import s1.m_2;

/**
 * A callback listener for product detail queries.
 * Its only job is to receive the formatted price string
 * and set it as the text on the corresponding button.
 *
 * The mode identifies which button to update (e.g., 0 = 12000bundle, 2 = 100bundle).
 */
public final class PriceCallback implements m_2 {

    public final int mode;
    public final AddMonAct activity;

    public PriceCallback(AddMonAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList list) {
        AddMonAct t = activity;
        switch (mode){
            case 0:{
                // 12000 ka price
                if(!list.isEmpty()){
                    t.listener8 = (l_2) list.get(0);
                    t.buyButton8.setText(t.listener8.a().a.replace(".00",""));

                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1:{
                if(!list.isEmpty()){
                    t.listener10 = (l_2) list.get(0);
                    t.buyButton10.setText(t.listener10.a().a.replace(".00",""));

                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 20000 ka price
                break;
            }
            case 2:{
                if(!list.isEmpty()){
                    t.listener1 = (l_2) list.get(0);
                    t.buyButton1.setText(t.listener1.a().a.replace(".00",""));
                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 100 cash price get
                break;
            }
            case 3:{
                if(!list.isEmpty()){
                    t.listener3 = (l_2) list.get(0);
                    t.buyButton3.setText(t.listener3.a().a.replace(".00",""));

                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 500 cash price get
                break;
            }
            default:{
                if(!list.isEmpty()){
                    t.listener5 = (l_2) list.get(0);
                    t.buyButton5.setText(t.listener5.a().a.replace(".00",""));

                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 2000 cash price get
            }
        }
    }
}
