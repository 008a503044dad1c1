/*
 * A Runnable that starts its UserScanView's wave animation again by calling startWave when it
 * runs.
 */
package app.chat.scan;

import com.brivotec.video.chat.widgets.UserScanView;

/**
 * 重新扫描
 */
public final class ScanRestarter implements Runnable {
    public final UserScanView view;

    @Override
    public final void run() {
        UserScanView view = this.view;
        int DEFAULT_WAVE_REPEAT_COUNT = UserScanView.NONE;
        view.startWave();
    }

    public ScanRestarter(UserScanView view) {
        this.view = view;
    }

}
