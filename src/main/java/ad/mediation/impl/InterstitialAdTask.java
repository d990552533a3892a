package ad.mediation.impl;

import android.app.Activity;
import android.os.SystemClock;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;

import com.gu.pt.NativeUtil;

public final class InterstitialAdTask implements InterstitialHandler {
    private Runnable task;
    private String key;
    private long timeout;

    static {
        NativeUtil.classesInit0(2);
    }

    /**
     * Only key and timeout are set here; task starts null.
     */
    public InterstitialAdTask(String value, long timeout) {
        this.key = value;
        this.timeout = timeout;
    }

    @Override
    public final void showAd(InterstitialUIControllerNew interstitialUIControllerNew, Activity activity) {
        task = new InterstitialAdTask$1(this, interstitialUIControllerNew.getAd(), activity);
    }

    @Override
    public final void onAdReady() {
        // Posted with key as its token, so onDismiss cancels the show still pending under that key.
        AdManager.aaaaOaaaaaao().mainHandler.postAtTime(task, key, SystemClock.uptimeMillis() + timeout);
    }

    @Override
    public final void onDismiss() {
        AdManager.aaaaOaaaaaao().mainHandler.removeCallbacksAndMessages(key);
    }
}
