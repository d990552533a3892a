package com.miui.zeus.mimo.sdk.ad.reward;

import android.app.Activity;

/**
 * Stand-in for the ad network SDK's activity that plays a reward video.
 */
public class RewardVideoAdActivityNewPE extends Activity {
}
