/*
 * Forwards a roulette request's result to the presenter's view by casting the response to
 * SeatState; a null response casts fine, so a failed request arrives as an error with a null
 * state.
 */
package app.chatroom.luckywheel;

import app.social.SeatState;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LuckyWheelCompleteCallback implements Callback {
    public final LuckyWheelPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object response) {
        SeatState state = (SeatState) response;
        this.presenter.getView().onComplete(error, state);
    }

    public LuckyWheelCompleteCallback(LuckyWheelPresenter presenter) {
        this.presenter = presenter;
    }
}
