// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served by the registry (3.x moved package).
// Written from the app's callers.
package com.gyf.barlibrary;

/** Which system bars {@link ImmersionBar#hideBar} hides. */
public enum BarHide {
    /** Hides the navigation bar only. */
    FLAG_HIDE_NAVIGATION_BAR,
    /** Hides the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}
