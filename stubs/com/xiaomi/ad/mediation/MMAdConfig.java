package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

/**
 * Stand-in for the ad network SDK's load settings: the containers that the ads are shown in.
 */
public class MMAdConfig {
    private ViewGroup splashContainer;
    private ViewGroup templateContainer;

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }

    public void setTemplateContainer(ViewGroup container) {
        templateContainer = container;
    }

    public ViewGroup getTemplateContainer() {
        return templateContainer;
    }
}
