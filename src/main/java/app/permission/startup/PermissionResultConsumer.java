/*
 * Receives the answer to the permission request made by PermissionGate. It records the request
 * time, removes the covering TextView, and then either passes the gate or hands the current
 * activity to DeniedPermissionHandler.
 */
package app.permission.startup;

import android.view.ViewGroup;
import android.widget.TextView;

import ad.mediation.impl.StringDecoder;

import com.gu.pt.NativeUtil;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer<Boolean> {
    final PermissionGate gate;
    final TextView view;

    static {
        NativeUtil.classesInit0(21);
    }

    PermissionResultConsumer(PermissionGate gate, TextView view) {
        this.gate = gate;
        this.view = view;
    }

    @Override
    public final void accept(Boolean granted) {
        PermissionGate.saveRequestTime();
        // The cover may already be detached, so removal is skipped when it has no parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        if (granted) {
            PermissionGate.passGate();
            return;
        }
        // A false answer is checked again against the granted state before the request is treated
        // as denied.
        if (PermissionGate.rxPermissions.isGranted(StringDecoder.decode("c383cd03f5fa459e3a4892c73b7531a8fdf59cbfaa887296b7b62ee2d6965a269f36ea33945e7e"))) {
            PermissionGate.passGate();
            return;
        }
        DeniedPermissionHandler.getInstance().handle(PermissionGate.currentActivity);
    }

    private native void aaaaOaaaaaao(Boolean granted);
}
