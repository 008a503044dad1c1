/*
 * Callback pair that BackgroundTracker notifies on each foreground or background change.
 */
package app.lifecycle;

public interface BackgroundListener {
    void onBecameForeground();

    void onBecameBackground();
}
