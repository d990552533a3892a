/*
 * Runs each placement end to end through AdManager on a Robolectric activity. Every callback is
 * recorded as "RESULT message", and the latest event of each adapter is read from the manager's
 * report. Most requests are followed by draining the main looper, so posted loads and drawing
 * finish before the assertions. The tests then find ads by their text in the view tree and click
 * them or their close control.
 */
package ad.mediation.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each ad job through AdManager, as the app calls it, with the placements of config.json.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * An empty message leaves a trailing space, as in "SHIELD ".
     */
    private final List<String> results = new ArrayList<>();
    private final GudaAdCallback callback = new GudaAdCallback() {
        @Override
        public void result(GudaAdResult result, String message) {
            results.add(result + " " + message);
        }
    };
    private Activity activity;
    private FrameLayout appContainer;
    private AdManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        appContainer = new FrameLayout(activity);
        content.addView(appContainer);
        activity.setContentView(content);
        // The manager is shared, so each test runs aaaOaaaaaOo on it and sets the static switch to
        // true; the test that passes false expects SHIELD results.
        manager = AdManager.aaaaOaaaaaao();
        manager.aaaOaaaaaOo();
        AdManager.aaaaOaaaaaao(true);
    }

    /**
     * A null container takes the three-argument manager call, and any other value takes the
     * container form.
     */
    private void show(String placement, ViewGroup container) {
        if (container == null) {
            manager.aaaaOaaaaaao(activity, placement, callback);
        } else {
            manager.aaaaOaaaaaao(activity, callback, container, placement);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request of the adapter with a blank tag id, which the network serves no ad for. */
    private AdAdapterBase requestWithBlankTag(String type) {
        // Fills the fields that the manager's handler would set, since the adapter's results and
        // reports read them; placement stays unset.
        AdAdapterBase adapter = manager.adapterFor(type);
        adapter.activity = activity;
        adapter.callback = callback;
        adapter.config = new AdConfig.Settings(type, "");
        adapter.show(activity, appContainer, callback, adapter.config);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private int event(String placement) {
        // Works because the report keeps one record per adapter name, holding only that adapter's
        // latest event.
        AdAdapterBase adapter = manager.adapterFor(manager.settingsFor(placement).type);
        return manager.reportJson.optJSONObject(adapter.name).optInt("event");
    }

    private static TextView find(View view, String text) {
        // Matches by prefix, so "template ad" finds "template ad template-0004". The search is
        // depth-first, so the first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private TextView onScreen(String text) {
        return find(activity.findViewById(android.R.id.content), text);
    }

    /** Clicks the ad's view, then its close control, and checks the events and that it is gone. */
    private void clickThenClose(String placement, String adText) {
        onScreen(adText).performClick();
        assertEquals(AdAdapterBase.EVENT_CLICKED, event(placement));
        // The close control is looked up under the ad's own parent, so another ad's Close is never
        // clicked.
        find((View) onScreen(adText).getParent(), "Close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdAdapterBase.EVENT_CLOSED, event(placement));
        assertNull(onScreen(adText));
    }

    @Test
    public void unknownPlacementFailsAndAdsSwitchedOffAreShielded() {
        // The unknown placement fails with its name in the message, while ads are still on.
        show("nosuch", null);
        AdManager.aaaaOaaaaaao(false);
        show("feed", null);
        show("splash", null);
        // Exactly three results: one failure, then one SHIELD for each placement shown while the
        // switch is false.
        assertEquals(Arrays.asList("FAIL unknown placement nosuch", "SHIELD ", "SHIELD "), results);
        assertEquals(AdAdapterBase.EVENT_SHIELDED, event("feed"));
        assertEquals(AdAdapterBase.EVENT_SHIELDED, event("splash"));
    }

    @Test
    public void splashIsDrawnThenDismissed() {
        show("splash", null);
        assertNotNull(onScreen("splash ad splash-0001"));
        assertEquals(AdAdapterBase.EVENT_SHOWN, event("splash"));
        // Three seconds of looper time are enough for the splash to dismiss itself and end the
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("SUCCESS dismissed"), results);
        assertNull(onScreen("splash ad"));
    }

    @Test
    public void rewardVideoSucceedsAfterTheRewardAndLetsOtherAdsOnAgain() {
        manager.aaaaOaaaaaao(activity, "reward", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        // Only the first 16 characters, "SUCCESS rewarded", are compared, so any text after them
        // passes.
        assertEquals("SUCCESS rewarded", results.get(0).substring(0, 16));
        assertEquals(AdAdapterBase.EVENT_CLOSED, event("reward"));
        // The manager's enabled flag must be true again after the video.
        assertEquals(true, manager.enabled);
    }

    @Test
    public void fullScreenInterstitialsPlayToTheirCloseLeavingNothingDrawn() {
        for (String placement : new String[] {"interstitial_template", "interstitial_feed", "fullscreen"}) {
            show(placement, null);
            assertEquals(AdAdapterBase.EVENT_CLOSED, event(placement));
        }
        assertEquals(Arrays.asList("SUCCESS closed", "SUCCESS closed", "SUCCESS closed"), results);
        // A null interstitialContainer counts as empty.
        assertEquals(0, manager.interstitialContainer == null ? 0 : manager.interstitialContainer.getChildCount());
    }

    @Test
    public void feedAdsAreDrawnClickedAndClosed() {
        show("feed", null);
        show("feed_container", appContainer);
        assertEquals(Arrays.asList("SUCCESS shown", "SUCCESS shown"), results);
        // Without a container the ad lands in the manager's interstitialContainer, and with one it
        // lands in the app's. The ids follow request order.
        assertNotNull(find(manager.interstitialContainer, "feed ad feed-0001"));
        assertNotNull(find(appContainer, "feed ad feed-0002"));
        clickThenClose("feed", "feed ad feed-0001");
        clickThenClose("feed_container", "feed ad feed-0002");
    }

    @Test
    public void templateAdsAreDrawnClickedAndDismissed() {
        show("template", appContainer);
        show("native_template", appContainer);
        show("banner", null);
        assertEquals(Arrays.asList("SUCCESS shown", "SUCCESS shown", "SUCCESS shown"), results);
        // The banner is drawn in rewardContainer, and the other two in appContainer.
        assertNotNull(find(manager.rewardContainer, "template ad template-0003"));
        clickThenClose("template", "template ad template-0001");
        clickThenClose("native_template", "template ad template-0002");
        clickThenClose("banner", "template ad template-0003");
    }

    @Test
    public void interstitialsFallBackWhenTheFullScreenAdDoesNotLoad() {
        for (String type : new String[] {"InterstitialAdView", "InterstitialFeedController"}) {
            // A blank tag makes the full-screen ad fail, so each interstitial type must fall back
            // and still end with SUCCESS shown.
            requestWithBlankTag(type);
        }
        assertEquals(Arrays.asList("SUCCESS shown", "SUCCESS shown"), results);
        assertNotNull(find(manager.interstitialContainer, "template ad template-0004"));
        find(manager.interstitialContainer, "feed ad feed-0003").performClick();
        find((View) find(manager.interstitialContainer, "feed ad feed-0003").getParent(), "Close").performClick();
        find(manager.interstitialContainer, "template ad template-0004").performClick();
        // Looked up by prefix again, after the feed ad has been closed.
        find((View) find(manager.interstitialContainer, "template ad").getParent(), "Close").performClick();
        assertEquals(0, manager.interstitialContainer.getChildCount());
    }

    @Test
    public void everyAdapterFailsWithTheNetworksMessageWhenNothingLoads() {
        for (String type : new String[] {"SplashAd", "RewardVideoAd", "FullScreenAdAdapter", "FeedAdLoader",
                "FeedContainerAdLoader", "TemplateAdLoader", "NativeTemplateAd", "BannerAdAdapter"}) {
            AdAdapterBase adapter = requestWithBlankTag(type);
            // remove(0) consumes each result, so the next adapter's result is checked on its own;
            // the type names the failing adapter in the assertion message.
            assertEquals(type, "FAIL tag id is blank", results.remove(0));
            assertEquals(AdAdapterBase.EVENT_FAILED, manager.reportJson.optJSONObject(adapter.name).optInt("event"));
        }
        // A failed request must leave nothing drawn in either container.
        assertEquals(0, appContainer.getChildCount());
        assertEquals(0, manager.interstitialContainer.getChildCount());
    }

    @Test
    public void adViewManagerMakesAViewShowingTheAdOrAnEmptyOne() {
        AdViewManager views = AdViewManager.getInstance();
        views.activity = activity;
        // A null ad gives an empty layout.
        assertEquals(0, views.createView(null, "none").getChildCount());
        show("native_template", appContainer);
        FrameLayout made = views.createView(((NativeTemplateAd) manager.adapterFor("NativeTemplateAd")).templateAd, "made");
        assertNotNull(find(made, "template ad template-0002"));
    }
}
