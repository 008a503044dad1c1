/*
 * Receives the result of loading the display positions and hands it to the presenter's view.
 */
package app.princess.display.edit;

import com.video.live.ui.me.princess.PrincessDisplayEditPresenter;
import com.video.mini.R;

import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class PositionsLoadCallback implements Callback {
    public final PrincessDisplayEditPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        PrincessDisplayEditPresenter editPresenter = presenter;
        List list = (List) data;
        // A null result is treated as a failed load and shows the no-network toast; an empty list
        // still goes to onLoadPositions. requestError is not read.
        if (list != null) {
            editPresenter.getView().onLoadPositions(list);
        } else {
            ToastUtils.showLong(editPresenter.getContext(), R.string.no_network);
        }
        // The loading indicator is dismissed on both paths.
        editPresenter.getView().dimissLoading();
    }

    public PositionsLoadCallback(PrincessDisplayEditPresenter presenter) {
        this.presenter = presenter;
    }
}
