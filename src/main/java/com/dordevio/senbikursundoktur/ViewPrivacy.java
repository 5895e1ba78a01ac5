/*
 * Shows a title-less privacy dialog from its layout and hands the close tap to the caller's
 * callback, so the dialog stays open unless that callback dismisses it.
 */
package com.dordevio.senbikursundoktur;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewPrivacy extends Dialog{
    public myOnClickListener myListenerClose;
    public interface myOnClickListener {
        public void onButtonClick();
    }
    TextView close,falTasi,wishCoin;
    String language;
    ImageView wishTitle,wishTitleEng,wishTitleFr,falTitleEng,falTitleFr,falTitle;
    public ViewPrivacy(Context context, myOnClickListener listener){
        super(context);

        this.myListenerClose=listener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy_dialogbox);
        close=findViewById(R.id.imClose);

        // The listener is read at click time, so a null listener passed to the constructor fails
        // only when close is tapped.
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                myListenerClose.onButtonClick();
            }
        });

    }
}
