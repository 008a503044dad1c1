/*
 * Publishes the request's JSON object to jsonResult. The error argument is not checked, and the
 * data is cast and set as it is, null included.
 */
package app.score.data;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ScoreJsonCallback implements Callback {
    public final ScoreViewModel presenter;

    public ScoreJsonCallback(ScoreViewModel scoreViewModel) {
        this.presenter = scoreViewModel;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        ScoreViewModel scoreViewModel = this.presenter;
        // setValue must run on the main thread.
        scoreViewModel.jsonResult.setValue((JSONObject) data);
    }
}
