/* Stand-in for the Google Mobile Ads service, which no registry here serves: it contacts nothing. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
