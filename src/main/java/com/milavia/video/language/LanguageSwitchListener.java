package com.milavia.video.language;

import com.milavia.video.mvp.main.presenter.HomeDataPresenter;
import com.milavia.video.mvp.usercenter.dialog.LanguageSelectDialog;

/**
 * Answer of the language dialog: when the language or the English mode changed, the presenter
 * switches the content language; onSwitchFinished runs once the new home data arrived.
 */
public class LanguageSwitchListener implements LanguageSelectDialog.OnLanguageSelectedListener {
    private final HomeDataPresenter presenter;
    /** Screen the dialog was opened from. */
    private final String source;

    public LanguageSwitchListener(HomeDataPresenter presenter, String source) {
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public void onLanguageSelected(String languageCode, boolean languageChanged, boolean modeChanged) {
        if (!languageChanged && !modeChanged) {
            return;
        }
        if (presenter != null) {
            presenter.switchLanguage(languageCode, this);
        }
    }

    /** Called after a switch completed. */
    public void onSwitchFinished() {
    }
}
