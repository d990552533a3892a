/*
 * Receives reward video events: the start, with its ad activity, and the earned reward.
 */
package ad.mediation.impl;

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;

public interface RewardVideoListener {
    public void onRewardVideoStart(final RewardVideoAdActivityNewPE activity);

    public void onRewardEarned();
}
