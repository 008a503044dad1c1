/*
 * Completes a request that assigns a princess to a display position: it tells the view on success
 * and dismisses loading in every case.
 */
package app.princess.display.edit;

import com.video.live.ui.me.princess.PrincessDisplayEditPresenter;
import com.video.mini.R;

import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class SetPositionCallback implements Callback {
    public final PrincessDisplayEditPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        PrincessDisplayEditPresenter editPresenter = presenter;
        Boolean bool = (Boolean) data;
        Objects.requireNonNull(editPresenter);
        // Only a non-null true counts as success; null or false shows the no-network toast.
        // requestError is not read.
        if (bool == null || !bool.booleanValue()) {
            ToastUtils.showLong(editPresenter.getContext(), R.string.no_network);
        } else {
            editPresenter.getView().onSetSuccess();
        }
        editPresenter.getView().dimissLoading();
    }

    public SetPositionCallback(PrincessDisplayEditPresenter presenter) {
        this.presenter = presenter;
    }
}
