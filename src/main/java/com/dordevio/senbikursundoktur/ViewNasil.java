/*
 * Shows a title-less dialog whose three text views share one font loaded from the app's assets and
 * take their text from string resources. The constructor only stores the callback, and all view
 * setup waits until onCreate runs when the dialog is first shown.
 */
package com.dordevio.senbikursundoktur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

/**
 * It creates ViewNasil. This class have what to do on the ViewNasil.
 */
public class ViewNasil extends Dialog{
    Context context;
    public myOnClickListener myListenerDevam;

    Activity activity;
    TextView tvCoss,tvDoktur,tvDondur;
    public ViewNasil(Context context, myOnClickListener listenerDevam){
        super(context);
        this.myListenerDevam=listenerDevam;
    }

   public interface myOnClickListener {
       public void onButtonClick();
   }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nasil_dialogbox);

        tvDoktur = findViewById(R.id.tvDoktur);
        // The font is loaded once and reused for all three views; a missing asset file makes
        // createFromAsset throw.
        Typeface textTypeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/berkshireswash-regular.ttf");
        tvDoktur.setTypeface(textTypeface);
        tvDoktur.setText(getContext().getResources().getString(R.string.Doktur));

        tvDondur = findViewById(R.id.tvDondur);
        tvDondur.setTypeface(textTypeface);
        tvDondur.setText(getContext().getResources().getString(R.string.Dondur));

        tvCoss = findViewById(R.id.tvCoss);
        tvCoss.setTypeface(textTypeface);
        tvCoss.setText(getContext().getResources().getString(R.string.Coss));

    }

    }
