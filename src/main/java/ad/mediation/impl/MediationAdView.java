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
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

/**
 * Base for mediation ad views. Subclasses must supply the abstract four-argument aaaaOaaaaaao. The
 * public state flags have no synchronization here.
 */
public abstract class MediationAdView extends AdAdapterBase {
    static {
        NativeUtil.classesInit0(40);
    }

    public String slotId;
    public int adType;

    public boolean clicked;
    public boolean shown;

    public boolean adLoaded;

    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread, whichever thread
     * sends the message. code, extra and done live on the single handler instance, so they persist
     * between messages.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        static {
            NativeUtil.classesInit0(9);
        }

        int code;
        int extra;
        boolean done;

        @Override
        public final void handleMessage(Message message) {
            if (message.what == EVENT_SHIELDED) {
                onShielded(MediationAdView.this);
                return;
            }
            AdInfo info = (AdInfo) message.obj;
            code = info.count;
            extra = info.errorCode;
            done = info.success;
            if (done) {
                markLoaded(MediationAdView.this);
            } else {
                resetLoaded(MediationAdView.this);
            }
            aaaaOaaaaaao(code, extra, done, info.cost);
        }
    };

    /**
     * Carries one finished load to the UI thread, where the subclass's hook shows the ad or fails.
     */
    public final void aaaaOaaaaaao(final AdInfo info) {
        mainHandler.obtainMessage(0, info).sendToTarget();
    }

    protected abstract void aaaaOaaaaaao(int n, int n2, boolean b, long n3);

    public MediationAdView(final String s, final AdManager adManager) {
        super(s, adManager);
    }

    /**
     * reportError and reportFailure both forward to handleError and have the same effect.
     */
    private static void reportError(final MediationAdView view, final String message) {
        view.handleError(message);
    }

    protected final void aaaaOaaaaaao(MMFeedAd feedAd, ViewGroup container, Activity activity) {
        LinearLayout box = feedView(activity, feedAd, new MediationAdView$2(this, feedAd, container));
        container.addView(box);
        feedAd.registerView(activity, box, box.getChildAt(0), new MediationAdView$3(this, container));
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
        adView.setText(feedAd.getTitle() + "\n" + feedAd.getDescription());
        adView.setTextColor(Color.BLACK);
        box.addView(adView);
        TextView closeView = new TextView(activity);
        closeView.setText("Close");
        closeView.setTextColor(Color.BLACK);
        closeView.setOnClickListener(close);
        box.addView(closeView);
        return box;
    }

    protected void aaaaOaaaaaao(final MMTemplateAd templateAd, final boolean flag, final FrameLayout layout, final int width, final int height) {
        layout.setMinimumWidth(width);
        layout.setMinimumHeight(height);
        templateAd.showAd(layout, new MediationAdView$4(this, flag, width, layout, templateAd, height));
    }

    private static Handler getMainHandler(final MediationAdView view) {
        return view.mainHandler;
    }

    private static void reportFailure(final MediationAdView view, final String message) {
        view.handleError(message);
    }

    /**
     * retryLoad and refresh both call retry and are interchangeable.
     */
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
        // Loading stops first, then the event is reported. Only after that does the callback
        // receive SHIELD with an empty message.
        view.stopLoading();
        // config is dereferenced for adId, so it must be non-null here.
        view.reportEvent(view.activity, view.placement, view.config, 7, "", view.config.adId);
        view.callback.result(GudaAdResult.SHIELD, "");
    }

    private static void applyCode(MediationAdView view, int code) {
        view.handleCode(code);
    }

    private static void applyMessage(MediationAdView view, String message) {
        view.handleError(message);
    }
}
