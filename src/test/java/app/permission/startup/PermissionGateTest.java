/*
 * Checks the startup gate the way the app drives it: first with the Application, then with the
 * activity, then with the listener. Granting runs the listener once and removes the gate's extra
 * view. Denying finishes the activity, with nothing started. A permission that was already granted
 * passes without any request.
 */
package app.permission.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gate as the app starts it: from its Application, then on its launch activity.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {
    /**
     * The preference key the tests expect the gate to have written once it asks.
     */
    private static final String REQUEST_TIME = "ce82ca10eefa4ede1e448dcf";
    private final Application app = RuntimeEnvironment.getApplication();
    private int starts;
    private Activity activity;

    @Before
    public void setUp() {
        // The gate's state is static, so it is reset before each test.
        PermissionGate.ready = false;
        PermissionGate.aaaaOaaaaaao(app);
        activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setContentView(new FrameLayout(activity));
    }

    private String[] start() {
        PermissionGate.aaaaOaaaaaao(activity, activity);
        PermissionGate.aaaaOaaaaaao(new StartListener() {
            @Override
            public void onReady() {
                starts++;
            }
        });
        // Null means the gate asked for nothing.
        return shadowOf(activity).getLastRequestedPermission() == null ? null
                : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
    }

    @Test
    public void grantedWhenAskedTheCoverGoesAndTheListenerRunsOnce() {
        String[] asked = start();
        // Two children while waiting and one after the grant: the gate's extra view goes when the
        // gate passes.
        assertEquals(2, PermissionGate.rootView.getChildCount());
        shadowOf(app).grantPermissions(asked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, starts);
        assertEquals(1, PermissionGate.rootView.getChildCount());
        assertTrue(PermissionGate.prefs.contains(REQUEST_TIME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedClosesTheActivityAndNothingStarts() {
        shadowOf(app).denyPermissions(start());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, starts);
        assertTrue(PermissionGate.prefs.contains(REQUEST_TIME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedBeforeTheStartPassesWithoutAsking() {
        shadowOf(app).grantPermissions("c383cd03f5fa459e3a4892c73b7531a8fdf59cbfaa887296b7b62ee2d6965a269f36ea33945e7e");
        // No request is made at all, yet the listener still runs once the looper drains.
        assertNull(start());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, starts);
    }
}
