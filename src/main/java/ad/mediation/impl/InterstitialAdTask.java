package ad.mediation.impl;

import android.app.Activity;
import android.os.SystemClock;

import com.gu.pt.NativeUtil;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.n;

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
    public InterstitialAdTask(String key, long timeout) {
        this.key = key;
        this.timeout = timeout;
    }

    @Override
    public final void showAd(InterstitialUIControllerNew interstitialUIControllerNew, Activity activity) {
        task = new ShowTask(this, interstitialUIControllerNew.getAd(), activity);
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

    /**
     * The ad and activity are captured when the Runnable is created, so run() sees those values even
     * if the caller's change later.
     */
    static final class ShowTask implements Runnable {
        final Activity activity;
        final n interstitialAd;
        final InterstitialAdTask task;

        static {
            NativeUtil.classesInit0(14);
        }

        ShowTask(InterstitialAdTask task, n interstitialAd, Activity activity) {
            this.task = task;
            this.interstitialAd = interstitialAd;
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (!activity.isFinishing()) {
                interstitialAd.show(activity);
            }
        }
    }
}
