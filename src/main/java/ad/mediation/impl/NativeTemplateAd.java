/*
 * Loads a template ad into a container given by the caller and reports its life through the base
 * class's event codes. show builds a fresh MMAdConfig holding that container and starts a load
 * with LoadListener. That listener keeps the first ad returned and posts an AdInfo through
 * postLoadResult. onLoadResult then reports a failure when nothing is showable, or adds a view
 * made by AdViewManager to the configured container. showTemplateAd renders an ad with
 * InteractionListener, which maps shown, clicked, error and dismissed events onto handleCode and
 * handleError, removing the container on dismissal. The private static helpers only read or write
 * this object's fields or forward to handleError.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public final class NativeTemplateAd extends MediationAdView {
    /**
     * True from the interaction listener's onAdLoaded until DismissTask runs.
     */
    public boolean loaded;
    MMTemplateAd templateAd;
    private MMAdConfig adConfig;
    public FrameLayout adContainer;
    public boolean initialized = true;
    /**
     * Written only through assignAdStyle.
     */
    int adStyle;

    static {
        NativeUtil.classesInit0(16);
    }

    public NativeTemplateAd(AdManager parent) {
        super(StringDecoder.decode("cf84fd3ffbe748c62f"), parent);
    }

    @Override
    public final void onLoadResult(int adType, int code, boolean showing, long duration) {
        // showing is false when the load listener got an empty list; code is passed into the error
        // text.
        if (!showing) {
            handleError("no template ad, code " + code);
            return;
        }
        // Uses the ad kept by the last successful load and adds the view to the container given to
        // the most recent show.
        adContainer = AdViewManager.getInstance().createView(templateAd, name);
        adConfig.getTemplateContainer().addView(adContainer);
    }

    @Override
    public final void show(Activity activity, ViewGroup container, GudaAdCallback callback, AdConfig.Settings config) {
        // A new config per request, so the container from an earlier show is not reused.
        adConfig = new MMAdConfig();
        adConfig.setTemplateContainer(container);
        new MMAdTemplate(activity, config.adId).load(adConfig, new LoadListener(this));
    }

    @Override
    public final void showTemplateAd(MMTemplateAd ad, boolean isFeed, FrameLayout container, int width, int height) {
        // Width and height are set as minimums, so the container can grow but not collapse below
        // the slot size.
        container.setMinimumWidth(width);
        container.setMinimumHeight(height);
        // The listener keeps the container and ad so dismissal can remove exactly this container.
        ad.showAd(container, new InteractionListener(this, isFeed, width, container, ad, height));
    }

    private native void aaaOaaaaOao();

    /**
     * showMessage, showToast, showError and showLog all forward to handleError the same way; the
     * name chosen does not change behaviour.
     */
    private static void showMessage(NativeTemplateAd instance, String message) {
        // All four forwarders pass the message through unchanged.
        instance.handleError(message);
    }

    private static int getAdStyle(NativeTemplateAd instance) {
        return instance.adStyle;
    }

    /**
     * This does not write adStyle; it passes the value to handleCode. assignAdStyle is the one that
     * stores the field.
     */
    private static void setAdStyle(NativeTemplateAd instance, int style) {
        instance.handleCode(style);
    }

    private static int assignAdStyle(NativeTemplateAd instance, int style) {
        instance.adStyle = style;
        return style;
    }

    /**
     * Setters return the value they store, so a call can stand in an expression.
     */
    private static boolean setLoaded(NativeTemplateAd instance, boolean value) {
        instance.loaded = value;
        return value;
    }

    private static FrameLayout assignContainer(NativeTemplateAd instance, FrameLayout value) {
        instance.adContainer = value;
        return value;
    }

    private static MMTemplateAd setTemplateAd(NativeTemplateAd instance, MMTemplateAd value) {
        instance.templateAd = value;
        return value;
    }

    private static void showToast(NativeTemplateAd instance, String message) {
        instance.handleError(message);
    }

    private native void aaaOaaaaaoo();

    private native boolean aaaOaaaaao();

    /**
     * Sets the flag and always returns true.
     */
    private static boolean markInitialized(NativeTemplateAd instance) {
        instance.initialized = true;
        return true;
    }

    private static void showError(NativeTemplateAd instance, String message) {
        instance.handleError(message);
    }

    private static void reportLoaded(NativeTemplateAd instance) {
        instance.setLoaded(true);
    }

    private native String aaaOaaaaaoO();

    private static void showLog(NativeTemplateAd instance, String message) {
        instance.handleError(message);
    }

    private static MMTemplateAd getTemplateAd(NativeTemplateAd instance) {
        return instance.templateAd;
    }

    /**
     * Only calls retry; no load request is made here.
     */
    private static void loadTemplateAd(NativeTemplateAd instance) {
        instance.retry();
    }

    static final class LoadListener implements MMAdTemplate.TemplateAdListener {
        final NativeTemplateAd nativeAd;

        static {
            NativeUtil.classesInit0(23);
        }

        LoadListener(NativeTemplateAd ad) {
            this.nativeAd = ad;
        }

        @Override
        public final void onTemplateAdLoaded(List<MMTemplateAd> ads) {
            // Only the first ad is kept. An empty list leaves the previous templateAd in place but
            // posts showing as false; for example, 0 ads gives AdInfo(0, 0, false, elapsed), and 3
            // ads keeps ads.get(0) and gives AdInfo(3, 0, true, elapsed).
            if (!ads.isEmpty()) {
                nativeAd.templateAd = ads.get(0);
            }
            nativeAd.postLoadResult(new AdInfo(ads.size(), 0, !ads.isEmpty(), nativeAd.elapsed()));
        }

        @Override
        public final void onTemplateAdLoadError(MMAdError error) {
            // Load errors skip onLoadResult and go straight to handleError.
            nativeAd.handleError(error.errorMessage);
        }
    }

    /**
     * Built per render; of its captured values only the ad and container are read, by DismissTask.
     */
    static final class InteractionListener implements MMTemplateAd.TemplateAdInteractionListener {
        final NativeTemplateAd nativeAd;
        final FrameLayout container;
        final MMTemplateAd templateAd;
        final boolean flag;
        final int widthValue;
        final int heightValue;

        static {
            NativeUtil.classesInit0(25);
        }

        InteractionListener(NativeTemplateAd ad, boolean isFeed, int width, FrameLayout frameLayout, MMTemplateAd ad2, int height) {
            this.nativeAd = ad;
            this.flag = isFeed;
            this.widthValue = width;
            this.container = frameLayout;
            this.templateAd = ad2;
            this.heightValue = height;
        }

        @Override
        public final void onError(MMAdError error) {
            nativeAd.handleError(error.errorMessage);
        }

        @Override
        public final void onAdLoaded() {
            nativeAd.loaded = true;
        }

        private native void aaaaOaaaaaao(MMTemplateAd ad, ViewGroup container);

        @Override
        public final void onAdRenderFailed() {
            nativeAd.handleError("template ad failed to render");
        }

        @Override
        public final void onAdShow() {
            // The shown code is reported first, then the request is marked a success.
            nativeAd.handleCode(AdAdapterBase.EVENT_SHOWN);
            nativeAd.notifyLoadResult(true, "template", "shown");
        }

        @Override
        public final void onAdClicked() {
            nativeAd.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdDismissed() {
            // Runs the removal on the activity's UI thread, since Android views may only be
            // changed there.
            nativeAd.activity.runOnUiThread(new DismissTask(this, templateAd, container));
        }
    }

    static final class DismissTask implements Runnable {
        final ViewGroup container;
        final InteractionListener listener;
        final MMTemplateAd templateAd;

        static {
            NativeUtil.classesInit0(81);
        }

        DismissTask(InteractionListener listener, MMTemplateAd ad, ViewGroup viewGroup) {
            this.listener = listener;
            this.templateAd = ad;
            this.container = viewGroup;
        }

        @Override
        public final void run() {
            // A container already detached is skipped instead of dereferencing a null parent.
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            // Cleared before the closed event, so code reacting to EVENT_CLOSED sees loaded as
            // false.
            listener.nativeAd.loaded = false;
            listener.nativeAd.handleCode(AdAdapterBase.EVENT_CLOSED);
        }
    }
}
