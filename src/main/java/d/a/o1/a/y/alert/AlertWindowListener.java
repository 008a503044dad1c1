/*
 * Holds the CallAlertManager so a click on the alert window can reach it and hide the overlay.
 */
package d.a.o1.a.y.alert;

import com.brivotec.video.chat.ui.window.VideoCallAlertWindow;

public final class AlertWindowListener implements VideoCallAlertWindow.ProcessListener {
    public final CallAlertManager manager;

    public AlertWindowListener(CallAlertManager callAlertManager) {
        this.manager = callAlertManager;
    }
}
