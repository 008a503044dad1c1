/*
 * Hides the translate view's loading indicator; TranslateCallback posts this task 400 ms after
 * each translation result.
 */
package d.a.o1.a.y.o.translate;

import com.brivotec.video.chat.ui.chat.translate.TranslatePresenter;

public final class DismissLoadingTask implements Runnable {
    public final TranslatePresenter presenter;

    public DismissLoadingTask(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.getView().dimissLoading();
    }
}
