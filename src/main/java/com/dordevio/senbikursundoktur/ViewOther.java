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
 * Dialog offering close, fal and wish coin actions, built from reklam_dialogbox, the same layout
 * ViewReklam uses.
 */
public class ViewOther extends Dialog{
    /**
     * It has three properties named myListenerClose,myListenerFaltasi and myListenerWishCoin
     */
    public myOnClickListener myListenerClose;
    public myOnClickListener myListenerFaltasi;
    public myOnClickListener myListenerWishCoin;

    public interface myOnClickListener {
        public void onButtonClick();
    }
    TextView close,falTasi,wishCoin;
    String language;
    /**
     * It has two imageview one is wishTitle other is falTitle
     */
    ImageView wishTitle,falTitle;
    /**
     * It creates ViewOther dialog
     * It has onclick listeners and it has a constructer
     * @param context holds context of activity
     * @param listener holds listener called when the close button is clicked
     * @param listenerFal holds listener called when the faltasi button is clicked
     * @param listenerWishCoin holds listener called when the wishcoin button is clicked
     */
    public ViewOther(Context context, myOnClickListener listener,myOnClickListener listenerFal,myOnClickListener listenerWishCoin){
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
        // Only "en" and "fr" swap the title images; any other language, Turkish included, keeps
        // the images the layout declares.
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
}
