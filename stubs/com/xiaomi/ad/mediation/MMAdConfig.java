package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

/**
 * Stand-in for the ad network SDK's load settings: only the splash container is read.
 */
public class MMAdConfig {
    private ViewGroup splashContainer;

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }
}
