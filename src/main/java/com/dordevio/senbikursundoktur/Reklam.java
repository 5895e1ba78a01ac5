/*
 * Loads a banner into the activity's adView. setUpBannerAd finds the view, so it must run after
 * the activity's layout is set and before bannergoster. bannergoster builds a plain AdRequest and
 * passes it to loadAd, and adView is null if the lookup has not run.
 */
package com.dordevio.senbikursundoktur;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner ad of the given activity. Its layout must hold the adView.
 */
public class Reklam {

    AdView adView;

    AppCompatActivity activity;
    Context context;

    public Reklam(Context controlContext, AppCompatActivity controlActivity) {
        this.context = controlContext;
        this.activity = controlActivity;
    }

    public void setUpBannerAd() {
        adView = activity.findViewById(R.id.adView);
    }

    public void bannergoster() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
