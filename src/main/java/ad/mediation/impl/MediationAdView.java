/*
 * Base class for mediation ad views. It sends load results from SDK callbacks to the UI thread and
 * renders feed and template ads. postLoadResult wraps an AdInfo in a message for a handler on the
 * main looper. That handler sets the loaded state from the AdInfo and calls the subclass's
 * onLoadResult, or, for an EVENT_SHIELDED message, stops loading and reports SHIELD to the
 * callback. showFeedAd and showTemplateAd build or fill a layout and attach listeners. The
 * listeners set the shared clicked and shown flags and turn SDK events into handleCode,
 * handleError and notifyLoadResult calls.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gu.mobilead.GudaAdResult;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * Base for mediation ad views. Subclasses must supply the abstract onLoadResult. The
 * public state flags have no synchronization here.
 */
public abstract class MediationAdView extends AdAdapterBase {
    static {
        NativeUtil.classesInit0(40);
    }

    public String slotId;
    public int adType;

    /**
     * The feed and template listeners set these to true; nothing in this class sets them back to
     * false.
     */
    public boolean clicked;
    public boolean shown;

    public boolean adLoaded;

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread from whatever thread
     * postLoadResult is called on.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        static {
            NativeUtil.classesInit0(9);
        }

        // Hold the values of the last load result this handler processed.
        int code;
        int extra;
        boolean done;

        @Override
        public final void handleMessage(Message message) {
            // A shielded message carries no AdInfo, so it must return before the cast below.
            if (message.what == EVENT_SHIELDED) {
                onShielded(MediationAdView.this);
                return;
            }
            // Every other message must carry an AdInfo as its obj, as postLoadResult sends it.
            AdInfo info = (AdInfo) message.obj;
            code = info.count;
            extra = info.errorCode;
            done = info.success;
            // The loaded flag is set before the hook runs, so the subclass sees the new state. For
            // example, AdInfo(1, 0, true, cost) leads to markLoaded, then onLoadResult(1, 0, true,
            // cost).
            if (done) {
                markLoaded(MediationAdView.this);
            } else {
                resetLoaded(MediationAdView.this);
            }
            onLoadResult(code, extra, done, info.cost);
        }
    };

    /**
     * Carries one finished load to the UI thread, where the subclass's hook shows the ad or fails.
     */
    public final void postLoadResult(final AdInfo info) {
        // Sent with what set to 0; sendToTarget queues the message on the main looper.
        mainHandler.obtainMessage(0, info).sendToTarget();
    }

    /**
     * Always called on the main thread, from mainHandler.
     */
    protected abstract void onLoadResult(int count, int errorCode, boolean success, long cost);

    public MediationAdView(final String name, final AdManager adManager) {
        super(name, adManager);
    }

    private static void reportError(final MediationAdView view, final String message) {
        view.handleError(message);
    }

    protected final void showFeedAd(MMFeedAd feedAd, ViewGroup container, Activity activity) {
        // The close listener gets the container so it can take the whole box back out of it.
        LinearLayout box = feedView(activity, feedAd, new FeedCloseListener(this, feedAd, container));
        container.addView(box);
        // Registers the box with its child 0, the title-and-description TextView, so the SDK's
        // click and show events arrive at FeedInteractionListener.
        feedAd.registerView(activity, box, box.getChildAt(0), new FeedInteractionListener(this, container));
    }

    /**
     * A feed ad's title and description, with a close control under them; the ad's own view is the
     * first child.
     */
    static LinearLayout feedView(Activity activity, MMFeedAd feedAd, View.OnClickListener close) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        TextView adView = new TextView(activity);
        // Title "T" and description "D" are shown as two lines, "T" then "D".
        adView.setText(feedAd.getTitle() + "\n" + feedAd.getDescription());
        adView.setTextColor(Color.BLACK);
        // The text view must be added first, because showFeedAd registers getChildAt(0) with the
        // SDK.
        box.addView(adView);
        TextView closeView = new TextView(activity);
        closeView.setText("Close");
        closeView.setTextColor(Color.BLACK);
        // The close control's parent is this box, which FeedCloseListener removes as a whole.
        closeView.setOnClickListener(close);
        box.addView(closeView);
        return box;
    }

    protected void showTemplateAd(final MMTemplateAd templateAd, final boolean flag, final FrameLayout layout, final int width, final int height) {
        // The minimum size is set before showAd so the layout has room for the ad; the same width
        // and height go to the listener.
        layout.setMinimumWidth(width);
        layout.setMinimumHeight(height);
        templateAd.showAd(layout, new TemplateInteractionListener(this, flag, width, layout, templateAd, height));
    }

    private static Handler getMainHandler(final MediationAdView view) {
        return view.mainHandler;
    }

    private static void reportFailure(final MediationAdView view, final String message) {
        view.handleError(message);
    }

    private static void retryLoad(final MediationAdView view) {
        view.retry();
    }

    private static void resetLoaded(final MediationAdView view) {
        view.setLoaded(false);
    }

    private static void markLoaded(final MediationAdView view) {
        view.setLoaded(true);
    }

    private static void refresh(MediationAdView view) {
        view.retry();
    }

    // Reports the ad as shielded and passes the result on to the callback.
    private static void onShielded(MediationAdView view) {
        // Loading is stopped before anything is reported. An empty string and config.adId go with
        // the event, then SHIELD goes to the callback, so activity, placement, config and callback
        // must all be set.
        view.stopLoading();
        view.reportEvent(view.activity, view.placement, view.config, EVENT_SHIELDED, "", view.config.adId);
        view.callback.result(GudaAdResult.SHIELD, "");
    }

    private static void applyCode(MediationAdView view, int code) {
        view.handleCode(code);
    }

    private static void applyMessage(MediationAdView view, String message) {
        view.handleError(message);
    }

    static final class FeedCloseListener implements View.OnClickListener {
        static {
            NativeUtil.classesInit0(3);
        }

        final MMFeedAd feedAd;
        final ViewGroup container;
        final MediationAdView view;

        @Override
        public final void onClick(final View clickedView) {
            // clickedView is the close TextView, so its parent is the feedView box, and the whole
            // feed block leaves the container.
            container.removeView((View) clickedView.getParent());
            view.handleCode(AdAdapterBase.EVENT_CLOSED);
        }

        FeedCloseListener(final MediationAdView view, final MMFeedAd feedAd, final ViewGroup container) {
            this.view = view;
            this.feedAd = feedAd;
            this.container = container;
        }
    }

    static final class FeedInteractionListener implements MMFeedAd.FeedAdInteractionListener {
        static {
            NativeUtil.classesInit0(4);
        }

        final ViewGroup container;
        /**
         * A per-listener flag, set together with the view-wide clicked flag.
         */
        boolean clicked;
        final MediationAdView view;

        @Override
        public final void onAdClicked(final MMFeedAd ad) {
            clicked = true;
            view.clicked = true;
            view.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdShown(final MMFeedAd ad) {
            view.shown = true;
            view.handleCode(AdAdapterBase.EVENT_SHOWN);
            // A feed ad counts as a successful result when it is shown.
            view.notifyLoadResult(true, "feed", "shown");
        }

        @Override
        public final void onAdError(final MMFeedAd ad, final MMAdError error) {
            view.handleError(error.errorMessage);
        }

        FeedInteractionListener(final MediationAdView view, final ViewGroup container) {
            this.view = view;
            this.container = container;
        }
    }

    static final class TemplateInteractionListener implements MMTemplateAd.TemplateAdInteractionListener {
        static {
            NativeUtil.classesInit0(5);
        }

        final boolean flag;
        final int width;
        final FrameLayout layout;
        final MMTemplateAd templateAd;
        final int height;
        final MediationAdView view;

        private native void aaaaOaaaaaao(final MMTemplateAd ad, final ViewGroup parent);

        @Override
        public final void onAdLoaded() {
            view.logMessage("template", "rendered");
        }

        @Override
        public final void onError(final MMAdError error) {
            // The layout is emptied before the error is reported, so no partly rendered ad stays
            // visible.
            layout.removeAllViews();
            view.handleError(error.errorMessage);
        }

        @Override
        public final void onAdDismissed() {
            // runOnUiThread runs the removal at once if already on the UI thread, and posts it
            // otherwise.
            view.activity.runOnUiThread(new TemplateDismissTask(this, templateAd, layout));
        }

        @Override
        public final void onAdShow() {
            view.shown = true;
            view.handleCode(AdAdapterBase.EVENT_SHOWN);
            view.notifyLoadResult(true, "template", "shown");
        }

        @Override
        public final void onAdClicked() {
            view.clicked = true;
            view.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdRenderFailed() {
            view.handleError("template ad failed to render");
        }

        /**
         * Argument order differs from showTemplateAd's order. Pass flag, width, layout, ad, height
         * exactly. Swapping width and height compiles silently because both are int.
         */
        TemplateInteractionListener(final MediationAdView view, final boolean flag, final int width, final FrameLayout layout, final MMTemplateAd templateAd, final int height) {
            this.view = view;
            this.flag = flag;
            this.width = width;
            this.layout = layout;
            this.templateAd = templateAd;
            this.height = height;
        }
    }

    static final class TemplateDismissTask implements Runnable {
        static {
            NativeUtil.classesInit0(29);
        }

        final MMTemplateAd templateAd;
        final ViewGroup container;
        final TemplateInteractionListener outer;

        @Override
        public final void run() {
            // Children are removed first. The container is detached only if it still has a parent,
            // so a container that is already detached is skipped, and the close is reported in
            // either case.
            container.removeAllViews();
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            outer.view.handleCode(AdAdapterBase.EVENT_CLOSED);
        }

        TemplateDismissTask(final TemplateInteractionListener outer, final MMTemplateAd templateAd, final ViewGroup container) {
            this.outer = outer;
            this.templateAd = templateAd;
            this.container = container;
        }
    }
}
