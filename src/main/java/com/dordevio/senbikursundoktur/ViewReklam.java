package com.dordevio.senbikursundoktur;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Same layout, view lookups and click wiring as ViewOther, so a change to reklam_dialogbox affects
 * both dialogs.
 */
public class ViewReklam extends Dialog{
    public myOnClickListener myListenerClose;
    public myOnClickListener myListenerFaltasi;
    public myOnClickListener myListenerWishCoin;
    TextView close,falTasi,wishCoin;
    String language;
    /**
     * It has two imageview one is wishTitle other is falTitle
     */
    ImageView wishTitle,falTitle;
    /**
     * Each listener is called without a null check when its view is clicked, so all three must be
     * non-null before the dialog is shown.
     */
    public ViewReklam(Context context,myOnClickListener listener,myOnClickListener listenerFal,myOnClickListener listenerWishCoin){
        super(context);
        this.myListenerClose=listener;
        this.myListenerFaltasi=listenerFal;
        this.myListenerWishCoin=listenerWishCoin;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reklam_dialogbox);

        falTasi=findViewById(R.id.txtTryFal);
        wishCoin=findViewById(R.id.txtTryWish);
        close=findViewById(R.id.imClose);
        /**
         * it holds language of Phone
         */
        language = Locale.getDefault().getLanguage();
        /**
         * it is created for setting title of falTasi and wishCoin buttons(en,tr,fr)
         */
        wishTitle = findViewById(R.id.wishcoinTitle);
        falTitle = findViewById(R.id.faltasiTitle);
        // Only "en" and "fr" swap the title images; for example fr_CA gives "fr", while Turkish
        // keeps the layout's images.
        if (language.equals("en")) {
            wishTitle.setImageResource(R.drawable.wishcoineng);
            falTitle.setImageResource(R.drawable.faltasieng);
        } else if (language.equals("fr")) {
            wishTitle.setImageResource(R.drawable.wishcoinfr);
            falTitle.setImageResource(R.drawable.faltasifr);
        }

        /**
         * This helps the act on the specified commands when fal button is clicked
         */
        falTasi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                myListenerFaltasi.onButtonClick();
            }
        });
        /**
         * This helps the act on the specified commands when wish coin button is clicked
         */
        wishCoin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                myListenerWishCoin.onButtonClick();
            }
        });
        /**
         * This helps the act on the specified commands when close button is clicked
         */
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                myListenerClose.onButtonClick();
            }
        });
    }

    public interface myOnClickListener {
        public void onButtonClick();
    }

}
