/*
 * Loads and plays a reward video and reports whether the reward was earned. show starts a load
 * with LoadListener, which keeps the ad and posts a showing result; onLoadResult then calls
 * showVideo. showVideo registers an application-wide tracker that catches the video activity,
 * attaches an InteractionListener and plays the ad. While the video is up, onAdShown stores a
 * timestamp and a false flag in trackingJson, and recordFlag also switches AdManager's ads off.
 * Closing posts CloseTask to the main handler, which posts a non-showing result; onLoadResult then
 * unregisters the tracker, turns ads back on and reports the outcome.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAd;
import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardVideoAd extends MediationAdView {
    /**
     * Keeps every key written so far; the whole object is handed to Guda after each change.
     */
    JSONObject trackingJson = new JSONObject();
    private MMAdConfig adConfig;
    /**
     * Made once and reused, so the unregister removes the same object that was registered.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Set only by ActivityTracker, for the video activity class it checks for.
     */
    Activity rewardActivity;
    MMRewardVideoAd rewardVideoAd;

    static {
        NativeUtil.classesInit0(41);
    }

    public RewardVideoAd(AdManager parent) {
        super(StringDecoder.decode("c684da01f6f258fd237f85dd33742697fbffd791"), parent);
    }

    @Override
    public final void onLoadResult(int adType, int code, boolean showing, long duration) {
        if (!showing) {
            // The video is over: code 0 means it was closed after the reward.
            trackRewardActivity(false);
            // Turns the manager's ads back on after onAdShown switched them off for the video's
            // duration.
            recordFlag(this, true);
            handleCode(EVENT_CLOSED);
            // Example: a rewarded close after 30000 ms gives success with "rewarded after 30000
            // ms". Code 1 gives failure with "closed before the reward".
            notifyLoadResult(code == 0, "reward video", code == 0 ? "rewarded after " + duration + " ms" : "closed before the reward");
            return;
        }
        // A showing result means the load just finished, so playback starts.
        showVideo();
    }

    @Override
    public final void show(Activity activity, GudaAdCallback callback, AdConfig.Settings config) {
        adConfig = new MMAdConfig();
        // A fresh config per request; LoadListener receives the loaded ad or the error.
        new MMAdRewardVideo(activity, config.adId).load(adConfig, new LoadListener(this));
    }

    private void trackRewardActivity(boolean show) {
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new ActivityTracker(this);
        }
        if (show) {
            // Registered on the Application, so the tracker sees every activity the app creates
            // until it is unregistered on close.
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private void showVideo() {
        trackRewardActivity(true);
        // The start time is taken just before showAd; CloseTask reports the play time from it.
        rewardVideoAd.setInteractionListener(new InteractionListener(this, adType, SystemClock.elapsedRealtime()));
        rewardVideoAd.showAd(activity);
    }

    private static MMRewardVideoAd setRewardVideoAd(RewardVideoAd instance, MMRewardVideoAd value) {
        instance.rewardVideoAd = value;
        return value;
    }

    private static Activity setActivity(RewardVideoAd instance, Activity value) {
        instance.rewardActivity = value;
        return value;
    }

    private static Activity getActivity(RewardVideoAd instance) {
        return instance.rewardActivity;
    }

    private static MMRewardVideoAd getRewardVideoAd(RewardVideoAd instance) {
        return instance.rewardVideoAd;
    }

    static void recordTimestamp(RewardVideoAd instance) {
        try {
            // Wall-clock milliseconds under a fixed key. A JSONException only skips the push to
            // Guda.
            instance.trackingJson.put(StringDecoder.decode("ce9bdd"), System.currentTimeMillis());
            Guda.setOtherAdJsonObect(instance.trackingJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
            // ignored
        }
    }

    /**
     * Besides storing the flag, this sets AdManager's enabled to the same value: false while a
     * video shows, true after an error or a close.
     */
    static void recordFlag(RewardVideoAd instance, boolean value) {
        try {
            instance.trackingJson.put(StringDecoder.decode("cb9efa19f5e477d92e488f"), value);
            Guda.setOtherAdJsonObect(instance.trackingJson, GudaAd.mClassLoader);
            AdManager.aaaaOaaaaaao().enabled = value;
        } catch (JSONException e) {
            // ignored
        }
    }

    static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        final RewardVideoAd rewardAd;

        static {
            NativeUtil.classesInit0(34);
        }

        ActivityTracker(RewardVideoAd ad) {
            this.rewardAd = ad;
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Only the video activity is recorded; other activities pass through.
            if (activity instanceof RewardVideoAdActivityNewPE) {
                rewardAd.rewardActivity = activity;
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            // Cleared only if the destroyed activity is the one recorded, so a later video
            // activity is not lost.
            if (activity == rewardAd.rewardActivity) {
                rewardAd.rewardActivity = null;
            }
        }
    }

    static final class LoadListener implements MMAdRewardVideo.RewardVideoAdListener {
        final RewardVideoAd rewardAd;

        static {
            NativeUtil.classesInit0(35);
        }

        LoadListener(RewardVideoAd ad) {
            this.rewardAd = ad;
        }

        @Override
        public final void onRewardVideoAdLoaded(MMRewardVideoAd videoAd) {
            // The ad is stored before the result is posted, because showVideo reads rewardVideoAd.
            rewardAd.rewardVideoAd = videoAd;
            // Count 1, code 0 and showing true send onLoadResult to showVideo.
            rewardAd.postLoadResult(new AdInfo(1, 0, true, rewardAd.elapsed()));
        }

        @Override
        public final void onRewardVideoAdLoadError(MMAdError error) {
            rewardAd.handleError(error.errorMessage);
        }
    }

    static final class InteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
        private RewardVideoListener rewardListener;
        /**
         * Per playback; becomes true only in onAdReward and decides the close code.
         */
        boolean rewarded;
        final RewardVideoAd rewardAd;
        final int type;
        final long startTime;

        static {
            NativeUtil.classesInit0(49);
        }

        InteractionListener(RewardVideoAd ad, int type, long startTime) {
            this.rewardAd = ad;
            this.type = type;
            this.startTime = startTime;
            this.rewarded = false;
        }

        @Override
        public final void onAdClicked(MMRewardVideoAd videoAd) {
            rewardAd.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdShown(MMRewardVideoAd videoAd) {
            RewardVideoAd.recordTimestamp(rewardAd);
            // Switches the manager's ads off while this video is on screen.
            RewardVideoAd.recordFlag(rewardAd, false);
            rewardAd.handleCode(AdAdapterBase.EVENT_SHOWN);
        }

        @Override
        public final void onAdError(MMRewardVideoAd videoAd, MMAdError error) {
            // Ads are switched back on before the error is reported, since no close result follows
            // an error here.
            RewardVideoAd.recordFlag(rewardAd, true);
            rewardAd.handleError(error.errorMessage);
        }

        @Override
        public final void onAdClosed(MMRewardVideoAd videoAd) {
            // Posted so the field reset and the final result run on the main thread.
            rewardAd.mainHandler.post(new CloseTask(this, videoAd));
        }

        @Override
        public final void onAdVideoComplete(MMRewardVideoAd videoAd) {
            // Completion and skipping are only logged; neither sets rewarded.
            rewardAd.logMessage("reward video", "complete");
        }

        @Override
        public final void onAdVideoSkipped(MMRewardVideoAd videoAd) {
            rewardAd.logMessage("reward video", "skipped");
        }

        @Override
        public final void onAdReward(MMRewardVideoAd videoAd, MMAdReward reward) {
            rewarded = true;
        }
    }

    static final class CloseTask implements Runnable {
        final MMRewardVideoAd rewardVideoAd;
        final InteractionListener listener;

        static {
            NativeUtil.classesInit0(66);
        }

        CloseTask(InteractionListener listener, MMRewardVideoAd videoAd) {
            this.listener = listener;
            this.rewardVideoAd = videoAd;
        }

        @Override
        public final void run() {
            // Clears the field only if it still holds this ad, so an ad loaded since is kept.
            if (listener.rewardAd.rewardVideoAd == rewardVideoAd) {
                listener.rewardAd.rewardVideoAd = null;
            }
            // Through the hook, which ends the request: code 0 when the reward came.
            listener.rewardAd.postLoadResult(new AdInfo(listener.type, listener.rewarded ? 0 : 1, false, SystemClock.elapsedRealtime() - listener.startTime));
        }
    }
}
