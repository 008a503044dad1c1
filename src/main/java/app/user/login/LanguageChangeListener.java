/*
 * Reacts to a language picked on the login screen by storing its name as the UI language and
 * recreating the activity so its views reload.
 */
package app.user.login;

import android.text.TextUtils;

import com.brivotec.user.domain.Language;
import com.video.live.ui.login.LoginActivity;

import app.language.LanguageManager;
import app.language.dialog.LanguageSelectDialog.OnLanguageSelectedListener;

public final class LanguageChangeListener implements OnLanguageSelectedListener {
    public final LoginActivity activity;

    public LanguageChangeListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public final void onLanguageSelected(Language language) {
        String name = language.name;
        // An empty or null name leaves the stored UI language unchanged.
        if (!TextUtils.isEmpty(name)) {
            LanguageManager.getInstance().setUiLanguage(name);
        }
        // Recreation runs even when nothing was stored, so the screen is rebuilt in the language
        // already set.
        activity.recreate();
    }
}
