/*
 * A stateless dialog button handler, shared through INSTANCE, that only records the cancel click
 * as an analytics event and changes nothing else.
 */
package d.a.o1.a.y.alert;

import android.content.DialogInterface;

import app.event.Analytics;

public final class CancelRequestClickListener implements DialogInterface.OnClickListener {
    public static final CancelRequestClickListener INSTANCE = new CancelRequestClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Analytics.getInstance().logEvent("click_cancel_request_alert_window", null);
    }
}
