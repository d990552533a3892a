/*
 * A single shared handler whose only action on denial is to finish the given activity; the gate
 * test expects it to be finishing afterwards.
 */
package app.permission.startup;

import android.app.Activity;

/**
 * What the gate does when the permission is denied: it closes the activity.
 */
public final class DeniedPermissionHandler {
    private static final DeniedPermissionHandler INSTANCE = new DeniedPermissionHandler();

    public static DeniedPermissionHandler getInstance() {
        return INSTANCE;
    }

    public void handle(Activity activity) {
        activity.finish();
    }
}
