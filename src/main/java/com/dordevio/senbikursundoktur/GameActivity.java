/*
 * Runs the result screen of a round. onCreate first resets the stored "rewardAmount" in
 * "MyPreferences" to 0, which MainActivity reads to decide whether an ad is needed. It then takes
 * a text and a drawable from Fal.falGetir and shows the drawable and the doktur button 200 ms
 * later. Tapping doktur reveals the text with the again and share buttons. Again sends the user
 * back to MainActivity, and share opens a plain-text send chooser.
 */
package com.dordevio.senbikursundoktur;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GameActivity extends AppCompatActivity implements Animation.AnimationListener {

    TextView tvShareBt;
    TextView tvAgainBt;
    TextView tvDokturBt;

    RelativeLayout relativeGame;

    Animation animArtir, animAzalt;

    Drawable kursun;

    String falYeni;

    ImageView kursunImage;

    TextView tvFal;

    int chartCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);


         /*---------------------------------------PUAN SIFIRLANMASI------------------------------------------*/
         chartCount = 0;
         // The reward is used up here, so MainActivity shows the Watch state again once its
         // welcome flag is 0. commit() writes synchronously, so the 0 is stored before
         // MainActivity can read it.
         SharedPreferences sharedPreferences = this.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putInt("rewardAmount", 0);
         editor.commit();
         /*---------------------------------------PUAN SIFIRLANMASI------------------------------------------*/

        Reklam reklam = new Reklam(this, GameActivity.this);
        Fal fal = new Fal(this,GameActivity.this);
        ViewHelper viewHelper = new ViewHelper(this,GameActivity.this);
        relativeGame = findViewById(R.id.relativeGame);
        kursunImage = findViewById(R.id.kursunImage);
        animArtir = AnimationUtils.loadAnimation(this, R.anim.alphaarttir);
        animAzalt = AnimationUtils.loadAnimation(this, R.anim.alphaazalt);
        // dokturBtHazir, againBtHazir and shareBtHazir start their views invisible. tvFal keeps
        // the visibility its layout gives it until doktur or again changes it.
        tvDokturBt = viewHelper.dokturBtHazir();
        tvAgainBt = viewHelper.againBtHazir();
        tvShareBt = viewHelper.shareBtHazir();
        tvFal = viewHelper.falViewHazir();
        tvShareBt.setText(getResources().getString(R.string.Share));
        reklam.setUpBannerAd();
        reklam.bannergoster();
        // Both the text and the drawable are kept in fields, because the delayed runnable and the
        // doktur listener read them after onCreate returns.
        Fal found = fal.falGetir();
        falYeni = found.getFal();
        kursun = found.getKursun();
        // The image and the doktur button appear together on the view's message queue after 200
        // ms, so the button can't be tapped before the image is set.
        kursunImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                kursunImage.setBackground(kursun);
                tvDokturBt.setVisibility(View.VISIBLE);
            }
        }, 200);
        tvShareBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String stringShare = getResources().getString(R.string.Sharetext);
                sendIntent.putExtra(Intent.EXTRA_TEXT, stringShare);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
        }
        });
        // Doktur hides itself once tapped, which lets the text be revealed one time per screen.
        tvDokturBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tvDokturBt.setVisibility(View.INVISIBLE);
                tvAgainBt.setVisibility(View.VISIBLE);
                tvShareBt.setVisibility(View.VISIBLE);
                tvFal.setVisibility(View.VISIBLE);
                tvFal.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                tvFal.setText(falYeni);
            }
        });
        // Again empties and hides the result views, then starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is already in the task, the activities above it
        // are cleared instead of a new copy being stacked on top.
        tvAgainBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               kursunImage.destroyDrawingCache();
                kursunImage.setBackground(null);
                tvFal.setVisibility(View.GONE);
                tvShareBt.setVisibility(View.GONE);
                tvAgainBt.setVisibility(View.GONE);
                Intent main = new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
            }
        });
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
