package ad.mediation.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import com.gu.pt.NativeUtil;

/**
 * Holds a feed ad and a full-screen interstitial for one adapter; listener classes in this package
 * reach its private members only through the static bridges below.
 */
public final class InterstitialFeedController extends AdAdapterBase {

    private static final String slotIdA;
    private static final String slotIdB;
    private MMAdConfig config;
    private FrameLayout adContainer;
    private MMFeedAd feedAd;
    /**
     * Public, unlike the other ad fields, so code outside this class can read or replace the
     * loaded interstitial directly.
     */
    public MMFullScreenInterstitialAd fullScreenAd;
    private MMAdConfig fullScreenConfig;
    private MMAdFullScreenInterstitial fullScreenInterstitial;

    public InterstitialFeedController(AdManager adManager) {
        super(StringDecoder.decode("cf84e418e2"), adManager);
    }

    static FrameLayout access$9200(InterstitialFeedController controller) {
        return controller.adContainer;
    }

    static void access$10900(InterstitialFeedController controller, String type, String message) {
        controller.logMessage(type, message);
    }

    static void access$14000(InterstitialFeedController controller, String type, String message, String detail) {
        controller.logDetail(type, message, detail);
    }

    static void access$15300(InterstitialFeedController controller) {
        controller.stopLoading();
    }

    static void access$17700(InterstitialFeedController controller, String type, String message) {
        controller.logMessage(type, message);
    }

    static void access$18800(InterstitialFeedController controller, String type, String message, String detail) {
        controller.logDetail(type, message, detail);
    }

    static MMFeedAd access$22200(InterstitialFeedController controller) {
        return controller.feedAd;
    }

    /**
     * This and access$22800 differ only in the flag given to reportResult: true here, false there.
     */
    static void access$22300(InterstitialFeedController controller, String type, String message) {
        controller.notifyLoadResult(true, type, message);
    }

    static void access$22400(InterstitialFeedController controller, String type, String message, String detail) {
        controller.logDetail(type, message, detail);
    }

    /**
     * Stores the feed ad and returns the same reference, so a caller can assign and use it in one
     * expression.
     */
    static MMFeedAd access$22600(InterstitialFeedController controller, MMFeedAd feedAd) {
        controller.feedAd = feedAd;
        return feedAd;
    }

    /**
     * Posts InterstitialFeedController$3 to the activity's UI thread, so a caller on any thread
     * still gets it run there; activity must be set or this throws.
     */
    static void access$22700(InterstitialFeedController controller) {
        controller.activity.runOnUiThread(new InterstitialFeedController$3(controller));
    }

    static void access$22800(InterstitialFeedController controller, String type, String message) {
        controller.notifyLoadResult(false, type, message);
    }

    static void access$23300(InterstitialFeedController controller, String type, String message, String detail) {
        controller.logDetail(type, message, detail);
    }

    private void aaaOaaaaaOo(Activity activity, AdConfig.Settings settings) {
        fullScreenConfig = new MMAdConfig();
        fullScreenInterstitial = new MMAdFullScreenInterstitial(activity, settings.adId);
        fullScreenInterstitial.load(fullScreenConfig, new InterstitialFeedController$1(this));
    }

    void aaaaOaaaaaao(Activity activity, AdConfig.Settings settings) {
        // The fallback's tag id is that of the configuration entry under slotIdB.
        adContainer = new FrameLayout(activity);
        adManager.aaaaOaaaaaao(activity, true).addView(adContainer);
        config = new MMAdConfig();
        AdConfig.Settings fallback = adManager.settingsFor(slotIdB);
        new MMAdFeed(activity, fallback == null ? null : fallback.adId).load(config, new InterstitialFeedController$2(this, settings));
    }

    private native void aaaOaaaaao();

    @Override
    public final void aaaaOaaaaaao(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.Settings settings) {
        aaaOaaaaaOo(activity, settings);
    }

    static {
        // Kept ahead of the slot lookups so this class's initialiser runs before any of its static
        // fields are set.
        NativeUtil.classesInit0(42);
        // Both slot ids are final and assigned only here, once per class load.
        slotIdA = StringDecoder.decode("cf84d12ef3");
        slotIdB = StringDecoder.decode("cf84d12ef4");
    }
}
