package ad.mediation.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

import com.gu.pt.NativeUtil;

/**
 * Handler that keeps the callback, activity and container given at creation for use when a message
 * arrives.
 */
final class AdManager$1 extends Handler {
    final AdManager adManager;
    final GudaAdCallback callback;
    final Activity activity;
    final ViewGroup container;

    static {
        NativeUtil.classesInit0(33);
    }

    AdManager$1(AdManager adManager, Looper looper, GudaAdCallback callback, Activity activity, ViewGroup container) {
        // The looper passed here decides which thread handleMessage runs on, regardless of which
        // thread sends the message.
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
        if (adapter == null) {
            callback.result(GudaAdResult.FAIL, "unknown placement " + placementId);
            return;
        }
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
                adapter.stopLoading();
                adapter.reportEvent(activity, placementId, settings, AdAdapterBase.EVENT_SHIELDED, "", settings.adId);
                callback.result(GudaAdResult.SHIELD, "");
            }
        } else if (container == null) {
            adapter.aaaaOaaaaaao(activity, callback, settings);
        } else {
            adapter.aaaaOaaaaaao(activity, container, callback, settings);
        }
    }
}
