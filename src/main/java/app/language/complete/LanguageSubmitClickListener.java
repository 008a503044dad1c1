/*
 * Submit handler for the language-completion screen. With nothing selected, it shows a hint.
 * Otherwise it sends {"langs": [names]} through SocialApi, parses the reply with StatusParser and
 * hands the result to SubmitCallback, which sets the view model's submitResult.
 */
package app.language.complete;

import android.view.View;

import com.brivotec.network.domain.AlaskaLanguage;
import com.video.live.ui.main.language.LanguageCompleteActivity;
import com.video.mini.R;

import app.api.SocialApi;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
public final class LanguageSubmitClickListener implements View.OnClickListener {
    public final LanguageCompleteActivity activity;

    @Override
    public final void onClick(View view) {
        LanguageCompleteActivity activity = this.activity;
        // No request is made when the selection is empty.
        if (AppUtils.isEmptyCollection(activity.selectedLanguages)) {
            ToastUtils.showLong(activity, R.string.complete_lang_unselected_hint);
        } else {
            LanguageCompleteViewModel viewModel = activity.viewModel;
            List<AlaskaLanguage.Language> languages = activity.selectedLanguages;
            // The view model's UserActionRepository is used through its ApiProvider type, and its
            // service is cast to SocialApi below.
            ApiProvider repository = viewModel.repository;
            SubmitCallback callback = new SubmitCallback(viewModel);
            Objects.requireNonNull(repository);
            if (!AppUtils.isEmptyCollection(languages)) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < languages.size(); i++) {
                    String name = languages.get(i).name;
                    // Null names become "", so the array always has one entry per selected
                    // language. For example, names A and null send ["A", ""].
                    if (name == null) {
                        name = "";
                    }
                    array.put(name);
                }
                JSONObject object = new JSONObject();
                AppUtils.putJsonSafely(object, "langs", array);
                // The body is JSON built from the langs object. The call is enqueued
                // asynchronously, and its outcome arrives later in SubmitCallback.
                RequestBody body = ApiProvider.buildJsonBody(object);
                ((SocialApi) repository.createService()).postPtWorkerLangAction(body).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            }
        }
    }

    public LanguageSubmitClickListener(LanguageCompleteActivity languageCompleteActivity) {
        this.activity = languageCompleteActivity;
    }
}
