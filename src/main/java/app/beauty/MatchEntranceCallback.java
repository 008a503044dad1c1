/*
 * Request callback that publishes a fetched MatchEntrance into the view model's entranceLiveData,
 * or shows the network-error toast when no entrance arrives.
 */
package app.beauty;

import com.brivotec.network.domain.MatchEntrance;
import com.video.mini.R;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class MatchEntranceCallback implements Callback {
    public final MatchViewModel viewModel;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        MatchViewModel viewModel = this.viewModel;
        MatchEntrance entrance = (MatchEntrance) data;
        // Only the data is tested. requestError is not read, so non-null data is published even
        // when an error accompanies it.
        if (entrance != null) {
            viewModel.entranceLiveData.setValue(entrance);
        } else {
            viewModel.showToast(viewModel.getString(R.string.res_network_err));
        }
    }

    public MatchEntranceCallback(MatchViewModel matchViewModel) {
        this.viewModel = matchViewModel;
    }
}
