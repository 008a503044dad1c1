/*
 * Main-thread task that gives the scanned Music list to the presenter's view through
 * onScanSuccess.
 */
package app.music.scanner;

import com.brivotec.chat.music.scanner.ScannerMvpView;
import com.simple.mvp.SafePresenter;

import java.util.ArrayList;

public final class ScanSuccessTask implements Runnable {
    public final MusicScannerPresenter presenter;
    public final ArrayList music;

    public ScanSuccessTask(MusicScannerPresenter presenter, ArrayList music) {
        this.presenter = presenter;
        this.music = music;
    }

    @Override
    public final void run() {
        // Runs only if MusicScannerPresenter.onDestroy has not already removed it from the
        // handler; the view is cast to ScannerMvpView.
        SafePresenter presenter = this.presenter;
        ArrayList music = this.music;
        ((ScannerMvpView) presenter.getView()).onScanSuccess(music);
    }
}
