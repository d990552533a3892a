/*
 * A one-method callback; the gate tests expect it to run once per pass.
 */
package app.permission.startup;

/**
 * Run once the startup permission gate has passed.
 */
public interface StartListener {
    void onReady();
}
