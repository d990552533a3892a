/*
 * Common base of the ad adapters: each subclass loads and shows one kind of ad, and every outcome
 * ends through notifyLoadResult or handleError, which answer through the callback field. The
 * fields activity, placement, config and callback must be set before show, because handleError and
 * handleCode read them. Each event is written under the adapter's name into the manager's shared
 * reportJson, so the report keeps only the latest event of each adapter. The whole report is then
 * handed to the host.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAd;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every adapter: its name, the manager, and the request in hand, which
 * AdManager.RequestHandler fills in before it calls a show.
 */
public class AdAdapterBase {
    /** The events of the report handed to the host. */
    static final int EVENT_SHOWN = 1;
    static final int EVENT_CLICKED = 2;
    static final int EVENT_CLOSED = 3;
    static final int EVENT_FAILED = 4;
    static final int EVENT_SHIELDED = 7;

    /**
     * Used both as the log tag and as the key of this adapter's record in the manager's report.
     */
    final String name;
    final AdManager adManager;
    Activity activity;
    String placement;
    AdConfig.Settings config;
    GudaAdCallback callback;
    /**
     * Set only through setLoaded; stopLoading clears it before any failure is reported.
     */
    boolean loaded;
    /** When the request in hand was made (SystemClock.elapsedRealtime()). */
    long requestTime;

    public AdAdapterBase(String name, AdManager adManager) {
        this.name = name;
        this.adManager = adManager;
    }

    /**
     * Shows the ad of this placement. An adapter that does not override it needs the caller's
     * container, so without one the request fails.
     */
    public void show(Activity activity, GudaAdCallback callback, AdConfig.Settings config) {
        // An adapter that overrides neither show ends with FAIL and "<name> needs a container",
        // and it is reported as EVENT_FAILED.
        handleError(name + " needs a container");
    }

    /**
     * Shows the ad of this placement in the caller's container; an adapter that does not override
     * it draws where its three-argument show does.
     */
    public void show(Activity activity, ViewGroup container, GudaAdCallback callback, AdConfig.Settings config) {
        // Drops the container, so an adapter that overrides only the three-argument show still
        // works when it is called with one.
        show(activity, callback, config);
    }

    /**
     * How long the request in hand has taken, in ms.
     */
    long elapsed() {
        // Example: a requestTime of 1000 and a clock reading of 1350 give 350 ms.
        return SystemClock.elapsedRealtime() - requestTime;
    }

    void logMessage(String stage, String message) {
        Log.i(name, stage + ": " + message);
    }

    void logDetail(String stage, String message, String detail) {
        Log.i(name, stage + ": " + message + " (" + detail + ")");
    }

    /**
     * Ends the request: SUCCESS, or FAIL with the message.
     */
    void notifyLoadResult(boolean success, String stage, String message) {
        // Logs both outcomes. Success leaves the loaded flag as it is, while failure goes through
        // handleError, which also reports EVENT_FAILED.
        logMessage(stage, message);
        if (success) {
            callback.result(GudaAdResult.SUCCESS, message);
        } else {
            handleError(message);
        }
    }

    void stopLoading() {
        setLoaded(false);
    }

    /**
     * Reports the failure and ends the request in FAIL with the message.
     */
    void handleError(String message) {
        // The order matters: the flag is cleared and the report is updated before the callback
        // runs, so a host that reads the report from its callback already sees EVENT_FAILED.
        stopLoading();
        reportEvent(activity, placement, config, EVENT_FAILED, message, config.adId);
        callback.result(GudaAdResult.FAIL, message);
    }

    /**
     * Reports an event (EVENT_SHOWN, ...) of the request in hand.
     */
    void handleCode(int event) {
        // Reported with an empty message. The request is not ended here, so EVENT_SHOWN or
        // EVENT_CLICKED can be followed by more events.
        reportEvent(activity, placement, config, event, "", config.adId);
    }

    void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Makes the request in hand again.
     */
    void retry() {
        // Always goes through the three-argument show with the stored fields, even when the
        // request first came with a container.
        show(activity, callback, config);
    }

    /**
     * Puts this adapter's record of the event into the manager's report and hands the whole report
     * to the host.
     */
    void reportEvent(Activity activity, String placement, AdConfig.Settings config, int event, String message, String adId) {
        try {
            JSONObject record = new JSONObject();
            record.put("placement", placement);
            record.put("type", config.type);
            record.put("event", event);
            record.put("message", message);
            record.put("adId", adId);
            // Replaces any earlier record of this adapter; for example, EVENT_SHOWN is overwritten
            // by EVENT_CLOSED.
            adManager.reportJson.put(name, record);
            Guda.setOtherAdJsonObect(adManager.reportJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
            // ignored, as the other reports do
        }
    }
}
