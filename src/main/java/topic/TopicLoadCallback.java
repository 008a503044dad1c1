/*
 * Request callback that turns a JSON response's data array into a list of topic strings for the
 * presenter's view, then hides the loading indicator. The indicator is hidden whether or not
 * topics were found, and the error argument is never read.
 */
package topic;

import d.a.callback.Callback;
import d.a.error.RequestError;

import com.brivotec.video.chat.ui.onevone.topic.TopicPresenter;
import com.simple.mvp.SafePresenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TopicLoadCallback implements Callback {
    public final TopicPresenter presenter;

    public TopicLoadCallback(TopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        SafePresenter presenter = this.presenter;
        JSONObject result = (JSONObject) data;
        // A null result or a missing data array skips the topic update; after this check, the
        // inner null check below cannot fail.
        if (result != null && result.optJSONArray("data") != null) {
            JSONArray array = result.optJSONArray("data");
            if (array == null) {
                return;
            }
            ArrayList<String> topics = new ArrayList<>();
            // optString converts each entry to its string form, so numbers and nested objects are
            // passed on as text.
            for (int i = 0; i < array.length(); i++) {
                topics.add(array.optString(i));
            }
            ((TopicPresenter.TopicMvpView) presenter.getMvpView()).onLoadTopics(topics);
        }
        ((TopicPresenter.TopicMvpView) presenter.getMvpView()).dimissLoading();
    }
}
