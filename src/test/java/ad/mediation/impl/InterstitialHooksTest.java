/*
 * Drives InterstitialAdTask and InterstitialViewHolder through showAd, onAdReady and onDismiss in
 * the order the network SDK uses. Exposures are checked against looper time, and clicks are
 * checked through the manager's report.
 */
package ad.mediation.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.n;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The two InterstitialHandler hooks, called as the network SDK calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialHooksTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
    }

    @Test
    public void taskShowsTheInterstitialAfterTheDelayUnlessDismissedFirst() {
        n shown = new n(new TextView(activity), 1.0);
        InterstitialAdTask task = new InterstitialAdTask("first", 1000);
        task.showAd(new InterstitialUIControllerNew(shown, null), activity);
        task.onAdReady();
        // At 999 ms nothing is shown, and one more ms shows the ad once, which pins the delay to
        // exactly the 1000 ms given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, shown.getExposureCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, shown.getExposureCount());

        TextView dismissedView = new TextView(activity);
        n dismissed = new n(dismissedView, 1.0);
        task = new InterstitialAdTask("second", 1000);
        task.showAd(new InterstitialUIControllerNew(dismissed, null), activity);
        task.onAdReady();
        // Dismissing before the delay cancels the showing and detaches the ad's view.
        task.onDismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, dismissed.getExposureCount());
        assertNull(dismissedView.getParent());
    }

    @Test
    public void holderRecordsTheClickInTheReportPassesItOnAndGoesOnDismiss() throws Exception {
        InterstitialUIControllerNew controller = new InterstitialUIControllerNew(new n(null, 3.5), new TextView(activity));
        InterstitialViewHolder holder = new InterstitialViewHolder();
        holder.showAd(controller, activity);
        holder.onAdReady();
        View wrapper = holder.view;
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        // The click is written to the report under that key, with ecpm 3.5 (the number given at
        // construction) and exposureCount 0, and is then passed on to the controller.
        wrapper.performClick();
        JSONObject record = AdManager.aaaaOaaaaaao().reportJson.getJSONObject("cf84e418e2");
        assertEquals(3.5, record.getDouble("ecpm"), 0);
        assertEquals(0, record.getInt("exposureCount"));
        assertEquals(1, controller.getClickCount());
        // Dismissal clears the holder's view and detaches the wrapper.
        holder.onDismiss();
        assertNull(holder.view);
        assertNull(wrapper.getParent());
    }
}
