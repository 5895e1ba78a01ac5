/*
 * Opens the app and gates each round behind a rewarded ad. Two ints in "MyPreferences" decide the
 * state of the tvWatch button. "welcomeAmount" defaults to 1, so the first click goes straight to
 * ProcessActivity and then writes 0. After that, the button needs "rewardAmount" to be nonzero, a
 * value that only the reward callback sets and that GameActivity clears. loadAd keeps one
 * RewardedAd in mRewardedAd, dims tvWatch until it loads, and loads a new one after each
 * dismissal.
 */
package com.dordevio.senbikursundoktur;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {



    Button tvWatch;
    TextView dailyLead;
    TextView tvPrivacy;
    boolean caliyor = false;
    /**
     * Null until a load succeeds, and null again after a failed load or a dismissal. The Watch
     * click checks it before calling show.
     */
    private RewardedAd mRewardedAd;
    private final String TAG = "MainActivity";
    int rewardAmount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The editor is created once and captured by the click and reward listeners, which commit
        // through it.
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        setContentView(R.layout.activity_main);
        RelativeLayout layoutMain = findViewById(R.id.layoutMain);
        layoutMain.setVisibility(View.VISIBLE);
        caliyor = false;
        ViewHelper viewHelper = new ViewHelper(this,MainActivity.this);
        tvWatch = findViewById(R.id.tvWatch);
        // This call must follow the findViewById for tvWatch, because loadAd sets tvWatch's alpha.
        loadAd();
        String watchText = getResources().getString(R.string.Watch);
        String playText = getResources().getString(R.string.Play);
        String dailyLeadText = getResources().getString(R.string.dailyLead);
        String dailyLeadReadyText = getResources().getString(R.string.dailyLeadReady);
        dailyLead = findViewById(R.id.dailyLead);
        // Example: on a fresh install neither key exists, so advertsCount is 0 and welcomeCount is
        // 1. The condition below is then false and the button reads Play.
        int advertsCount = sharedPreferences.getInt("rewardAmount", 0);

        int welcomeCount = sharedPreferences.getInt("welcomeAmount", 1);
        // The Watch state needs both values to be 0, meaning the welcome round is spent and no
        // reward is stored.
        if (advertsCount == 0 && welcomeCount ==0) {
            tvWatch.setText(watchText);
            dailyLead.setText(dailyLeadText);
        } else {
            tvWatch.setText(playText);
            dailyLead.setText(dailyLeadReadyText);
        }


        tvPrivacy = viewHelper.privacyHazir();
        tvPrivacy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://privacy.example/privacy-policy.html/");
                Intent gosterir = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(gosterir);
            }
        });
        tvWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read again on every click, because the reward callback and
                // GameActivity may have changed them since onCreate.
                int advertsCount = sharedPreferences.getInt("rewardAmount", 0);
                int welcomeCount = sharedPreferences.getInt("welcomeAmount", 1);

                if (advertsCount == 0 && welcomeCount ==0 ) {
                    if (mRewardedAd != null) {
                        mRewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                Log.d(TAG, "The user earned the reward.");
                                // Any nonzero amount makes the next click take the Play branch. An
                                // amount of 0 would leave the screen in the Watch state.
                                rewardAmount = rewardItem.getAmount();
                                rewardItem.getType();
                                editor.putInt("rewardAmount", rewardAmount);
                                editor.commit();
                                tvWatch.setText(playText);
                                dailyLead = findViewById(R.id.dailyLead);
                                dailyLead.setText(dailyLeadReadyText);
                            }
                        });
                    } else {
                        // With no loaded ad, the click only logs. The dimmed alpha set in loadAd
                        // or below is the only visible sign.
                        Log.d(TAG, "The rewarded ad wasn't ready yet.");
                    }
                } else {
                    // The welcome flag is cleared on every Play click, so the free first round
                    // happens only once.
                    editor.putInt("welcomeAmount", 0);
                    editor.commit();
                    // With no reward stored, the next click asks for an ad, so a return to this
                    // screen must show the Watch state.
                    if (advertsCount == 0) {
                        tvWatch.setText(watchText);
                        dailyLead.setText(dailyLeadText);
                        // The button is dimmed only if no ad has loaded yet. onAdLoaded raises the
                        // alpha back to 1 when one arrives.
                        if (mRewardedAd == null) tvWatch.setAlpha(0.5f);
                    }
                    Intent oyna = new Intent(MainActivity.this, ProcessActivity.class);
                    startActivity(oyna);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Dims tvWatch while the screen is in the Watch state and requests a rewarded ad. The
     * callbacks store the ad and restore full alpha on success, or leave mRewardedAd null on
     * failure. This method does not retry after a failure.
     */
    protected void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        int advertsCount = sharedPreferences.getInt("rewardAmount", 0);
        int welcomeCount = sharedPreferences.getInt("welcomeAmount", 1);
        if (advertsCount == 0 && welcomeCount ==0) {
            tvWatch.setAlpha(0.5f);
        }

        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d(TAG, loadAdError.getMessage());
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                mRewardedAd = rewardedAd;
                                // Full opacity marks that the Watch click can now show an ad.
                                tvWatch.setAlpha(1f);
                                Log.d(TAG, "Ad was loaded.");
                                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(TAG, "Ad was shown.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d(TAG, "Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(TAG, "Ad was dismissed.");
                                        // A RewardedAd is shown only once, so the reference is
                                        // dropped and a new load starts for the next Watch click.
                                        mRewardedAd = null;
                                        loadAd();
                                    }
                                });
                            }
                        });
    }
}
