/*
 * Observer of submitResult. For any non-null result, it shows a success or failure toast and then
 * finishes the activity one second later.
 */
package app.language.complete;

import androidx.lifecycle.Observer;

import com.video.live.ui.main.language.LanguageCompleteActivity;
import com.video.mini.R;

import app.util2.ToastUtils;

import java.util.Objects;

public final class SubmitResultObserver implements Observer {
    public final LanguageCompleteActivity activity;

    @Override
    public final void onChanged(Object obj) {
        LanguageCompleteActivity activity = this.activity;
        Boolean result = (Boolean) obj;
        Objects.requireNonNull(activity);
        // Null values are ignored, so the screen stays open.
        if (result != null) {
            ToastUtils.showToast(activity, activity.getString(result.booleanValue() ? R.string.complete_lang_submit_success: R.string.complete_lang_submit_failure), 0);
            // Finishes 1000 ms later through the activity's handler, so the toast appears before
            // the screen closes. This happens for failure as well as success.
            activity.handler.postDelayed(() -> activity.finish(), 1000L);
        }
    }

    public SubmitResultObserver(LanguageCompleteActivity languageCompleteActivity) {
        this.activity = languageCompleteActivity;
    }
}
