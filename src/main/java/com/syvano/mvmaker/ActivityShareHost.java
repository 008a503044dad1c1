/*
 * Contract for a host that performs share actions and exposes its Activity.
 */
package com.syvano.mvmaker;

import android.app.Activity;

public interface ActivityShareHost {

    void onShare(String action, String sns, String statusId);

    Activity getHostActivity();
}
