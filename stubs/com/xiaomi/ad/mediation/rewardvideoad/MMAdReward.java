package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * Stand-in for the ad network SDK's reward; the project reads none of it.
 */
public class MMAdReward {
}
