package com.miui.zeus.mimo.sdk.ad.interstitial;

import android.view.View;

import com.miui.zeus.mimo.sdk.n;

/**
 * Stand-in for the ad network SDK's interstitial controller: it holds the ad and the ad's view,
 * and counts the clicks passed on to it.
 */
public class InterstitialUIControllerNew {
    private final n ad;
    private final View adView;
    private int clickCount;

    public InterstitialUIControllerNew(n ad, View adView) {
        this.ad = ad;
        this.adView = adView;
    }

    public n getAd() {
        return ad;
    }

    public View getAdView() {
        return adView;
    }

    public void onAdClick(View view) {
        clickCount++;
    }

    public int getClickCount() {
        return clickCount;
    }
}
