/* Stand-in for the Google Mobile Ads service, which no registry here serves: it contacts nothing. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
