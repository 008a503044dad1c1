/*
 * Publishes a ScoreResult only when it is non-null and has at least one tag. In every other case
 * it shows the network error toast. The error argument is not checked.
 */
package app.score.data;

import android.util.SparseArray;

import com.brivotec.network.domain.ScoreResult;
import com.video.mini.R;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ScoreResultCallback implements Callback {
    public final ScoreViewModel presenter;

    public ScoreResultCallback(ScoreViewModel scoreViewModel) {
        this.presenter = scoreViewModel;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        ScoreViewModel scoreViewModel = this.presenter;
        ScoreResult result = (ScoreResult) data;
        if (result != null) {
            SparseArray<ScoreResult.ScoreTag> tags = result.tags;
            // A result with an empty tag array counts as a failure, just like a null one.
            if (tags != null && tags.size() > 0) {
                scoreViewModel.scoreResult.setValue(result);
                // Returning here skips the error toast.
                return;
            }
        }
        scoreViewModel.showToast(scoreViewModel.getString(R.string.res_network_err));
    }
}
