/*
 * Runs the app's side under Robolectric as a command-line demo. The Application and the launch
 * activity start the permission gate, the gate's listener shows the placements named by system
 * properties, and the run prints what happened. The permission is answered between create and
 * start, so the answer is in place before the activity starts. After that, the looper is drained
 * and the view tree printed. Ads may then be tapped, timed work gets five seconds, and the two
 * interstitial hooks may be played before a final print.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.mediation.impl.AdManager;
import ad.mediation.impl.InterstitialAdTask;
import ad.mediation.impl.InterstitialViewHolder;
import app.permission.startup.PermissionGate;
import app.permission.startup.StartListener;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.n;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's part, and no more, under Robolectric: the README's start command runs it.
 * -Dgrant=true|false answers the permission request (before: it was granted on an earlier start), -Dshow=a,b and -Dcontainer=c,d name the
 * placements to show (plain, and in a container of the app's), -Dads=off leaves ads switched off,
 * -Dtap=true clicks each ad and then its close control, -Dhooks=true plays the network SDK's part
 * for the two interstitial hooks.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    /** The app's launch activity: a FrameLayout content, the gate started on it. */
    public static class LaunchActivity extends Activity {
        /**
         * The caller's container, passed with the -Dcontainer placements.
         */
        FrameLayout appContainer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            appContainer = new FrameLayout(this);
            content.addView(appContainer);
            setContentView(content);
            // The same order as the gate test: the activity first, then the listener, which runs
            // only once the gate passes.
            PermissionGate.aaaaOaaaaaao(this, this);
            PermissionGate.aaaaOaaaaaao(new StartListener() {
                @Override
                public void onReady() {
                    System.out.println("gate passed");
                    showAds(LaunchActivity.this);
                }
            });
        }
    }

    static void showAds(LaunchActivity activity) {
        AdManager manager = AdManager.aaaaOaaaaaao();
        // Ads are switched on unless -Dads=off is given; with them off, the tests expect each
        // placement to end as SHIELD.
        manager.aaaOaaaaaOo();
        if (!"off".equals(System.getProperty("ads"))) {
            AdManager.aaaaOaaaaaao(true);
        }
        for (String placement : names("show")) {
            // Plain placements come first, then the container ones, each with a callback that
            // prints its own placement name.
            manager.aaaaOaaaaaao(activity, placement, print(placement));
        }
        for (String placement : names("container")) {
            manager.aaaaOaaaaaao(activity, print(placement), activity.appContainer, placement);
        }
    }

    static String[] names(String property) {
        String value = System.getProperty(property, "");
        // Needed because "".split(",") gives one empty name, so an unset -Dshow would request
        // placement ""; "feed,banner" gives two names.
        return value.isEmpty() ? new String[0] : value.split(",");
    }

    static GudaAdCallback print(final String placement) {
        return new GudaAdCallback() {
            @Override
            public void result(GudaAdResult result, String message) {
                // Prints, for example, "result feed: SUCCESS shown".
                System.out.println("result " + placement + ": " + result + " " + message);
            }
        };
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // The gate is given the Application before the activity exists, as in the gate test.
        PermissionGate.aaaaOaaaaaao(app);
        if ("before".equals(System.getProperty("grant"))) {
            // The user allowed the gate's permission on an earlier start.
            shadowOf(app).grantPermissions("c383cd03f5fa459e3a4892c73b7531a8fdf59cbfaa887296b7b62ee2d6965a269f36ea33945e7e");
        }
        // Only create runs here, so a request the gate makes in onCreate can be answered before
        // start and resume.
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).create();
        LaunchActivity activity = controller.get();
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            System.out.println("permission asked: " + String.join(",", asked));
            // Any value but "false" grants, including an unset property; with "before", nothing
            // was asked, so this branch is skipped.
            if (!"false".equals(System.getProperty("grant"))) {
                shadowOf(app).grantPermissions(asked);
            } else {
                shadowOf(app).denyPermissions(asked);
            }
        }
        controller.start().resume().visible();
        // Drains posted work, so the gate's result and the ads are in place before printing.
        shadowOf(Looper.getMainLooper()).idle();
        if (shadowOf(activity).getLastRequestedPermission() == null) {
            System.out.println("no permission request: it was granted before");
        }
        // Reads the preferences file named after the package, in mode 0.
        System.out.println("gate preferences: " + app.getSharedPreferences(app.getPackageName(), 0).getAll());
        System.out.println("activity finishing: " + activity.isFinishing());
        System.out.println("view tree while ads show:");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        if (Boolean.parseBoolean(System.getProperty("tap", "false"))) {
            // The user clicks each ad once, then each close control.
            tap(activity.findViewById(android.R.id.content), false);
            // The second pass clicks only Close controls, after every ad has had its click.
            tap(activity.findViewById(android.R.id.content), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Gives timed work five seconds; the splash test shows that three are enough for its
        // dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        if (Boolean.parseBoolean(System.getProperty("hooks", "false"))) {
            playHooks(activity);
        }
        System.out.println("view tree at the end:");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    /** The network SDK's part: it calls each hook with an interstitial of its own. */
    static void playHooks(Activity activity) {
        // false first, then true: the first round expects one exposure after the 1000 ms delay,
        // and the second none.
        for (boolean dismissEarly : new boolean[] {false, true}) {
            n ad = new n(text(activity, "interstitial ad"), 2.5);
            InterstitialAdTask task = new InterstitialAdTask("interstitial", 1000);
            task.showAd(new InterstitialUIControllerNew(ad, null), activity);
            task.onAdReady();
            if (dismissEarly) {
                task.onDismiss();
            }
            // Two seconds is past the 1000 ms delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("task, dismissed before the delay " + dismissEarly + ": exposures " + ad.getExposureCount());
        }
        InterstitialUIControllerNew controller = new InterstitialUIControllerNew(new n(null, 3.5), text(activity, "held ad"));
        InterstitialViewHolder holder = new InterstitialViewHolder();
        holder.showAd(controller, activity);
        holder.onAdReady();
        // The holder's wrapper is found as the first EventRecordRelativeLayout under the content
        // view.
        View wrapper = find(activity.findViewById(android.R.id.content));
        System.out.println("holder wrapper shown: " + (wrapper != null));
        wrapper.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("clicks passed on to the controller: " + controller.getClickCount());
        holder.onDismiss();
        System.out.println("holder wrapper after dismiss: " + (find(activity.findViewById(android.R.id.content)) != null));
    }

    static void tap(View view, boolean close) {
        if (view instanceof ViewGroup) {
            // Walks the children from last to first, so a click that removes a view does not shift
            // the ones not yet visited.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                tap(((ViewGroup) view).getChildAt(i), close);
            }
        } else if (view instanceof TextView && view.hasOnClickListeners() && close == "Close".contentEquals(((TextView) view).getText())) {
            // Newlines are replaced so that each tap prints on one line.
            System.out.println("tap " + ((TextView) view).getText().toString().replace('\n', ' '));
            view.performClick();
        }
    }

    static TextView text(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }

    static View find(View view) {
        if (view instanceof EventRecordRelativeLayout) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any state but VISIBLE, including INVISIBLE and GONE, is marked hidden.
        String hidden = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + text + hidden);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
