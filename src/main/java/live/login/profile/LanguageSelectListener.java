/*
 * Applies a language picked in the selection dialog to the profile screen. It saves the language
 * name as the app's UI language through LanguageManager, then recreates the activity so its views
 * are rebuilt.
 */
package live.login.profile;

import com.brivotec.user.domain.Language;
import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;

import app.language.LanguageManager;
import app.language.dialog.LanguageSelectDialog.OnLanguageSelectedListener;

import java.util.Objects;

public final class LanguageSelectListener implements OnLanguageSelectedListener {
    public final LiveChatCompleteProfileActivity activity;

    @Override
    public final void onLanguageSelected(Language language) {
        LiveChatCompleteProfileActivity liveChatCompleteProfileActivity = this.activity;
        Objects.requireNonNull(liveChatCompleteProfileActivity);
        // language.name is passed as is; a null Language throws here.
        LanguageManager.getInstance().setUiLanguage(language.name);
        // Runs after the setting is saved, so the recreated activity starts with the new value
        // already in place.
        liveChatCompleteProfileActivity.recreate();
    }

    public LanguageSelectListener(LiveChatCompleteProfileActivity liveChatCompleteProfileActivity) {
        this.activity = liveChatCompleteProfileActivity;
    }
}
