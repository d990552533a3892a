package ad.mediation.impl;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAd;
import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardVideoAd extends MediationAdView {
    /**
     * One object is reused across calls. Each record method adds a key and then hands over the
     * whole object, including earlier keys.
     */
    JSONObject trackingJson = new JSONObject();
    private MMAdConfig adConfig;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    Activity activity2;
    MMRewardVideoAd rewardVideoAd;

    static {
        NativeUtil.classesInit0(41);
    }

    public RewardVideoAd(AdManager parent) {
        super(StringDecoder.decode("c684da01f6f258fd237f85dd33742697fbffd791"), parent);
    }

    @Override
    public final void aaaaOaaaaaao(int adType, int code, boolean showing, long duration) {
        if (!showing) {
            // The video is over: code 0 means it was closed after the reward.
            aaaOaaaaaOo(false);
            recordFlag(this, true);
            handleCode(EVENT_CLOSED);
            notifyLoadResult(code == 0, "reward video", code == 0 ? "rewarded after " + duration + " ms" : "closed before the reward");
            return;
        }
        aaaOaaaaao();
    }

    @Override
    public final void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdConfig.Settings config) {
        adConfig = new MMAdConfig();
        new MMAdRewardVideo(activity, config.adId).load(adConfig, new RewardVideoAd$2(this));
    }

    private void aaaOaaaaaOo(boolean show) {
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new RewardVideoAd$1(this);
        }
        if (show) {
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private void aaaOaaaaao() {
        aaaOaaaaaOo(true);
        rewardVideoAd.setInteractionListener(new RewardVideoAd$3(this, adType, SystemClock.elapsedRealtime()));
        rewardVideoAd.showAd(activity);
    }

    private static MMRewardVideoAd setRewardVideoAd(RewardVideoAd instance, MMRewardVideoAd value) {
        instance.rewardVideoAd = value;
        return value;
    }

    private static Activity setActivity(RewardVideoAd instance, Activity value) {
        instance.activity2 = value;
        return value;
    }

    private static Activity getActivity(RewardVideoAd instance) {
        return instance.activity2;
    }

    private static MMRewardVideoAd getRewardVideoAd(RewardVideoAd instance) {
        return instance.rewardVideoAd;
    }

    /**
     * put replaces any earlier value for the key, so only the latest time in milliseconds is kept.
     * If put throws, the hand-off to Guda is skipped for that call.
     */
    static void recordTimestamp(RewardVideoAd instance) {
        try {
            instance.trackingJson.put(StringDecoder.decode("ce9bdd"), System.currentTimeMillis());
            Guda.setOtherAdJsonObect(instance.trackingJson, GudaAd.mClassLoader);
        } catch (JSONException e) {
            // ignored
        }
    }

    /**
     * Also copies the flag into the shared manager's enabled field, but only after both the put
     * and the hand-off complete. If an exception is thrown, enabled keeps its old value.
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
}
