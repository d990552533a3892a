package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad network SDK's layout that records the events on an ad: a plain RelativeLayout.
 */
public class EventRecordRelativeLayout extends RelativeLayout {
    public EventRecordRelativeLayout(Context context) {
        super(context);
    }
}
