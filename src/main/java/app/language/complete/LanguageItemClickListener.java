/*
 * Item click handler that toggles a language in the activity's selection, capped at two. It marks
 * the item, refreshes its row, logs a choose_lang event and enables submit only while something is
 * selected.
 */
package app.language.complete;

import com.brivotec.network.domain.AlaskaLanguage;
import com.video.live.ui.main.language.LanguageCompleteActivity;
import com.video.mini.R;

import app.callback.ClickListener;
import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.util2.ToastUtils;

public final class LanguageItemClickListener implements ClickListener {
    public final LanguageCompleteActivity activity;

    @Override
    public final void onClick(Object obj, int position) {
        LanguageCompleteActivity activity = this.activity;
        AlaskaLanguage.Language language = (AlaskaLanguage.Language) obj;
        // Membership follows the list's contains, so a tap on a selected language always removes
        // it, even at the cap.
        if (activity.selectedLanguages.contains(language)) {
            language.selected = false;
            activity.selectedLanguages.remove(language);
        } else if (activity.selectedLanguages.size() < 2) {
            language.selected = true;
            activity.selectedLanguages.add(language);
        } else {
            ToastUtils.showLong(activity, R.string.complete_language_max_count);
        }
        // Logged on every tap, including rejected ones.
        CommonUtils.sendBundleEventA("choose_lang", language.code, "click_worker_lang_item");
        activity.adapter.notifyItemChanged(position);
        // Empty selection disables submit. For example, deselecting the last language turns it
        // off.
        activity.binding.submitButton.setEnabled(AppUtils.isNotEmptyCollection(activity.selectedLanguages));
    }

    public LanguageItemClickListener(LanguageCompleteActivity languageCompleteActivity) {
        this.activity = languageCompleteActivity;
    }
}
