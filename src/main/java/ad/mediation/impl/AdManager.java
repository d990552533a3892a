/*
 * Turns a placement request into an ad shown by one of a fixed set of adapters, and owns the
 * overlay views they draw into. The public request methods post a message to a new RequestHandler
 * on the main looper. Its handleMessage looks the placement up in configJson (filled by
 * aaaOaaaaaOo, so that must run first or every request fails) and picks the adapter whose simple
 * class name equals the placement's "type". It then stamps that adapter with the request's
 * placement, activity, settings and callback, and either shields the request or calls the
 * adapter's show. enabled starts false, so until it is switched on every known placement ends in
 * SHIELD.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Scanner;

public class AdManager {
    private static AdManager instance;
    public FrameLayout interstitialContainer;
    public boolean enabled;
    public FrameLayout rewardContainer;
    public FrameLayout rootLayout;
    /**
     * Handler on the main thread, shared with code outside this file.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Every adapter is built once with this manager, and the same object serves every request of
     * its type; adapterFor scans exactly these ten.
     */
    private FeedContainerAdLoader feedContainerLoader = new FeedContainerAdLoader(this);
    private FeedAdLoader feedLoader = new FeedAdLoader(this);
    private RewardVideoAd rewardController = new RewardVideoAd(this);
    private SplashAd splashController = new SplashAd(this);
    private FullScreenAdAdapter interstitialController = new FullScreenAdAdapter(this);
    private InterstitialAdView fullscreenController = new InterstitialAdView(this);
    private TemplateAdLoader templateLoader = new TemplateAdLoader(this);
    private NativeTemplateAd nativeController = new NativeTemplateAd(this);
    private InterstitialFeedController interstitialFeedController = new InterstitialFeedController(this);
    private BannerAdAdapter templateController = new BannerAdAdapter(this);
    JSONObject reportJson =  new JSONObject();
    private JSONObject extraJson = new JSONObject();
    private JSONObject configJson = new JSONObject();

    static {
        NativeUtil.classesInit0(76);
    }

    private AdManager() {
    }

    public final void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, ViewGroup container, String placementId) {
        // A new handler carries this request's callback, activity and container. The message's
        // what (0) is not read, and obj carries the placement. handleMessage runs later on the
        // main thread, not inside this call.
        new RequestHandler(this, Looper.getMainLooper(), callback, activity, container).obtainMessage(0, placementId).sendToTarget();
    }

    public final void aaaaOaaaaaao(Activity activity, String placementId, GudaAdCallback callback) {
        // With a null container, handleMessage uses the adapter's show without a container.
        aaaaOaaaaaao(activity, callback, null, placementId);
    }

    /**
     * Loads the placements of config.json into configJson.
     */
    public final void aaaOaaaaaOo() {
        // The "\A" delimiter makes next() return the whole stream as one token. The resource is
        // looked up relative to this class's package. A missing file makes the Scanner constructor
        // throw NullPointerException, and an empty one makes next() throw NoSuchElementException.
        try (Scanner scanner = new Scanner(AdManager.class.getResourceAsStream("config.json"), "UTF-8")) {
            // Replaces the whole map, so placements absent from the new file stop resolving.
            configJson = new JSONObject(scanner.useDelimiter("\\A").next());
        } catch (JSONException e) {
            // Malformed JSON becomes an unchecked exception that keeps the parse error as its
            // cause.
            throw new IllegalStateException("config.json is not valid JSON", e);
        }
    }

    public final void aaaOaaaaao() {
        // Shows both overlays; one not yet made is skipped.
        setOverlaysVisible(true);
    }

    public final void aaaOaaaaaoO() {
        // GONE hides both overlays and takes them out of layout, but keeps them attached and
        // reusable.
        setOverlaysVisible(false);
    }

    /**
     * Removes the overlay containers from the activity; the next request makes them anew.
     */
    public final void aaaOaaaaaoa() {
        // An overlay that was never made or is already detached is left alone.
        for (FrameLayout overlay : new FrameLayout[] {interstitialContainer, rewardContainer}) {
            if (overlay != null && overlay.getParent() != null) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
        }
        // Clearing the fields makes the next overlay() call build and attach fresh containers.
        interstitialContainer = null;
        rewardContainer = null;
    }

    /**
     * Lays the overlay over the activity's content (rootLayout).
     */
    private static void attachOverlay(Activity activity, ViewGroup parent) {
        // Goes through the singleton and re-reads the content view on every attach, so rootLayout
        // always names the activity that received the last overlay.
        instance.rootLayout = activity.findViewById(android.R.id.content);
        instance.rootLayout.addView(parent);
    }

    private native boolean aaaOaaaaOoa();

    private void setOverlaysVisible(boolean on) {
        for (FrameLayout overlay : new FrameLayout[] {interstitialContainer, rewardContainer}) {
            if (overlay != null) {
                overlay.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The overlay that an adapter draws into: the full-screen container (interstitial) or the
     * banner strip at the bottom, made on first use in each activity.
     */
    FrameLayout overlay(Activity activity, boolean interstitial) {
        // rootLayout is null until the first attach, so the first call never clears. On a later
        // call from a different activity, both overlays are dropped and rebuilt in the new one.
        if (rootLayout != null && rootLayout != activity.findViewById(android.R.id.content)) {
            // Another activity: the overlays of the last one stay with it.
            aaaOaaaaaoa();
        }
        // Interstitial gives a full-screen container; otherwise a strip of content height pinned
        // to the bottom. Each is made only when its field is null.
        if (interstitial && interstitialContainer == null) {
            interstitialContainer = new FrameLayout(activity);
            interstitialContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            attachOverlay(activity, interstitialContainer);
        } else if (!interstitial && rewardContainer == null) {
            rewardContainer = new FrameLayout(activity);
            rewardContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            attachOverlay(activity, rewardContainer);
        }
        return interstitial ? interstitialContainer : rewardContainer;
    }

    private native static void aaaOaaaaOOo();

    private native static int aaaOaaaaOao();

    private static native int aaaOaaaaaoo();

    /**
     * Switches ads on or off.
     */
    public static void aaaaOaaaaaao(boolean on) {
        // Goes through the singleton, creating it if needed.
        aaaaOaaaaaao().enabled = on;
    }

    public static AdManager aaaaOaaaaaao() {
        // Created on the first call; every later caller shares that one object.
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The settings of a placement in configJson, or null when there is none.
     */
    AdConfig.Settings settingsFor(String placementId) {
        // optJSONObject gives null when the key is missing or not an object. optString gives ""
        // for a missing "type" or "adId", and an empty type matches no adapter.
        JSONObject entry = configJson.optJSONObject(placementId);
        // Example: {"p1":{"type":"SplashAd","adId":"x"}} gives Settings("SplashAd","x") for "p1".
        return entry == null ? null : new AdConfig.Settings(entry.optString("type"), entry.optString("adId"));
    }

    /**
     * The adapter whose class simple name is the type, or null when there is none.
     */
    AdAdapterBase adapterFor(String type) {
        // First match by simple class name wins; a type that names none of these gives null and
        // the request fails.
        for (AdAdapterBase adapter : new AdAdapterBase[] {feedContainerLoader, feedLoader, rewardController, splashController,
                interstitialController, fullscreenController, templateLoader, nativeController, interstitialFeedController, templateController}) {
            if (adapter.getClass().getSimpleName().equals(type)) {
                return adapter;
            }
        }
        return null;
    }

    /**
     * One handler per request, bound to the main looper and holding what the request needs until
     * its message runs.
     */
    static final class RequestHandler extends Handler {
        final AdManager adManager;
        final GudaAdCallback callback;
        final Activity activity;
        final ViewGroup container;

        static {
            NativeUtil.classesInit0(33);
        }

        RequestHandler(AdManager adManager, Looper looper, GudaAdCallback callback, Activity activity, ViewGroup container) {
            super(looper);
            this.adManager = adManager;
            this.callback = callback;
            this.activity = activity;
            this.container = container;
        }

        @Override
        public final void handleMessage(Message msg) {
            String placementId = (String) msg.obj;
            AdConfig.Settings settings = adManager.settingsFor(placementId);
            AdAdapterBase adapter = settings == null ? null : adManager.adapterFor(settings.type);
            // Both an unknown placement and an unknown type end here with FAIL; no adapter state
            // is touched.
            if (adapter == null) {
                callback.result(GudaAdResult.FAIL, "unknown placement " + placementId);
                return;
            }
            // These fields are overwritten on the shared adapter, so a newer request to the same
            // type replaces an earlier one's callback and placement. requestTime is stamped at
            // dispatch, not at the original call.
            adapter.placement = placementId;
            adapter.activity = activity;
            adapter.config = settings;
            adapter.callback = callback;
            adapter.requestTime = SystemClock.elapsedRealtime();
            if (!adManager.enabled) {
                // Ads are off: the request ends in SHIELD with the shielded event.
                if (adapter instanceof MediationAdView) {
                    ((MediationAdView) adapter).mainHandler.sendEmptyMessage(AdAdapterBase.EVENT_SHIELDED);
                } else {
                    // Adapters outside MediationAdView are halted and reported directly, and the
                    // callback fires here, synchronously.
                    adapter.stopLoading();
                    adapter.reportEvent(activity, placementId, settings, AdAdapterBase.EVENT_SHIELDED, "", settings.adId);
                    callback.result(GudaAdResult.SHIELD, "");
                }
            } else if (container == null) {
                // With no container, the adapter supplies its own view, as SplashAd does through
                // the manager's overlay.
                adapter.show(activity, callback, settings);
            } else {
                // The caller's container is handed to the adapter, which NativeTemplateAd uses as
                // its template container.
                adapter.show(activity, container, callback, settings);
            }
        }
    }
}
