package app.core.api.model;

import com.milavia.video.mvp.splash.SelectLanguagePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Shared callback of the language-choice request; hands the status to
 * SelectLanguagePresenter.acknowledgeSelectLanguage.
 */
public final class SelectLanguageListener implements Callback<Boolean> {

    public static final SelectLanguageListener INSTANCE = new SelectLanguageListener();

    @Override
    public void onComplete(RequestError error, Boolean result) {
        SelectLanguagePresenter.acknowledgeSelectLanguage(error, result);
    }
}
