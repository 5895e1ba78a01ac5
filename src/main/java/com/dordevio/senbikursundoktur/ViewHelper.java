/*
 * Finds views by id in the given activity's layout and returns them. The doktur, share and again
 * buttons are set invisible as they are found. Every method must run after the activity's
 * setContentView, or findViewById finds nothing to return. Each view found is also stored in a
 * matching field.
 */
package com.dordevio.senbikursundoktur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ViewHelper {

    TextView tvShareBt;
    TextView tvAgainBt;
    TextView tvDokturBt;
    TextView tvFal;
    TextView tvTitle;
    TextView tvWatch;
    TextView tvPrivacy;





    AppCompatActivity activity;
    Context context;




    public ViewHelper(Context controlContext, AppCompatActivity controlActivity) {
        this.context = controlContext;
        this.activity = controlActivity;
    }

    public TextView dokturBtHazir() {
        tvDokturBt = activity.findViewById(R.id.tvDoktur);
        tvDokturBt.setVisibility(View.INVISIBLE);
        return tvDokturBt;
    }

    public TextView shareBtHazir() {
        tvShareBt = activity.findViewById(R.id.tvShare);
        tvShareBt.setVisibility(View.INVISIBLE);
        return tvShareBt;
    }

    public TextView againBtHazir() {
        tvAgainBt = activity.findViewById(R.id.tvAgain);
        tvAgainBt.setVisibility(View.INVISIBLE);
        return tvAgainBt;
    }
    /**
     * tvFal and the privacy view keep whatever visibility their layout gives them.
     */
    public TextView falViewHazir() {
        tvFal = activity.findViewById(R.id.tvFal);
        return tvFal;
    }
    public TextView privacyHazir(){
        tvPrivacy = activity.findViewById(R.id.privacy);
        return tvPrivacy;
    }

}
