/*
 * Presenter that owns the main-thread handler for scan results. onDestroy removes its queued
 * callbacks, so pending results are dropped.
 */
package app.music.scanner;

import android.os.Handler;
import android.os.Looper;

import com.brivotec.chat.music.scanner.ScannerMvpView;
import com.simple.mvp.SafePresenter;

public class MusicScannerPresenter extends SafePresenter<ScannerMvpView> {
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }
}
