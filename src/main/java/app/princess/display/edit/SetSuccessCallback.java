/*
 * Completion handler for the remove request: it calls onSetSuccess on the presenter's view for
 * every outcome, reading neither requestError nor data, and dismisses no loading indicator.
 */
package app.princess.display.edit;

import com.video.live.ui.me.princess.PrincessDisplayEditPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class SetSuccessCallback implements Callback {
    public final PrincessDisplayEditPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        presenter.getView().onSetSuccess();
    }

    public SetSuccessCallback(PrincessDisplayEditPresenter presenter) {
        this.presenter = presenter;
    }
}
