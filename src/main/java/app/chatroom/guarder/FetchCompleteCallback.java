/*
 * Receives the result of ProtectorDetailPresenter.fetchGuarders and hands it to the presenter's
 * view, so the error and the parsed guarder selection reach
 * ChatRoomGuarderMvpView.onFetchDataComplete together.
 */
package app.chatroom.guarder;

import com.brivotec.chat.chatroom.view.protector.ChatRoomGuarderMvpView;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.social.UserSelection;

    public final class FetchCompleteCallback implements Callback {
        public final ProtectorDetailPresenter presenter;

        public FetchCompleteCallback(ProtectorDetailPresenter protectorDetailPresenter) {
            this.presenter = protectorDetailPresenter;
        }

        @Override
        public final void onComplete(RequestError requestError, Object obj) {
            SafePresenter safePresenter = this.presenter;
            // The cast assumes the result is a UserSelection; any other non-null type throws
            // ClassCastException.
            UserSelection userSelection = (UserSelection) obj;
            ((ChatRoomGuarderMvpView) safePresenter.getView()).onFetchDataComplete(requestError, userSelection);
        }
    }
