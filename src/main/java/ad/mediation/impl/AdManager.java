package ad.mediation.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;

import app.runtime.loader.ClassInitializer;

import org.json.JSONObject;

/**
 * The constructor is private, so instances can only be created inside this class.
 */
public class AdManager {
    private static AdManager instance;
    public FrameLayout interstitialContainer;
    public boolean enabled;
    public FrameLayout rewardContainer;
    public FrameLayout rootLayout;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each controller receives this manager while fields are still initializing in declaration
     * order. A controller constructor sees later fields, such as the JSON objects, still null.
     */
    private FeedContainerAdLoader feedContainerLoader = new FeedContainerAdLoader(this);
    private DrawController drawController = new DrawController(this);
    private RewardVideoAd rewardController = new RewardVideoAd(this);
    private SplashAd splashController = new SplashAd(this);
    private FullScreenAdAdapter interstitialController = new FullScreenAdAdapter(this);
    private InterstitialAdView fullscreenController = new InterstitialAdView(this);
    private TemplateAdLoader feedController = new TemplateAdLoader(this);
    private NativeController nativeController = new NativeController(this);
    private InterstitialFeedController deviceController = new InterstitialFeedController(this);
    private BannerAdAdapter templateController = new BannerAdAdapter(this);
    JSONObject reportJson =  new JSONObject();
    private JSONObject extraJson = new JSONObject();
    private JSONObject configJson = new JSONObject();

    static {
        ClassInitializer.classesInit0(76);
    }

    /**
     * Private, so outside code cannot create a second manager.
     */
    private AdManager() {
    }

    public final native void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, ViewGroup container, String placementId);

    public final native void aaaaOaaaaaao(Activity activity, String placementId, GudaAdCallback callback);

    public final native void aaaOaaaaaOo();

    public final native void aaaOaaaaao();

    public final native void aaaOaaaaaoO();

    public final native void aaaOaaaaaoa();

    private native static void aaaaOaaaaaao(Activity activity, ViewGroup parent);

    private native boolean aaaOaaaaOoa();

    private native void aaaOaaaaaOo(boolean on);

    private native FrameLayout aaaaOaaaaaao(Activity activity, boolean interstitial);

    private native static void aaaOaaaaOOo();

    private native static int aaaOaaaaOao();

    private static native int aaaOaaaaaoo();

    public native static void aaaaOaaaaaao(boolean on);

    public native static AdManager aaaaOaaaaaao();
}
