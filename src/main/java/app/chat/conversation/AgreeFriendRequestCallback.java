/*
 * Callback for agreeing to a friend request. It always ends the loading state first, then asks the
 * view to remove the request only when the result is Boolean true.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.AgreeFriendRequestPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class AgreeFriendRequestCallback implements Callback {

   public final AgreeFriendRequestPresenter presenter;

   public AgreeFriendRequestCallback(AgreeFriendRequestPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onComplete(RequestError error, Object result) {
      this.presenter.getMvpView().onFinishLoading();
      // An error that comes with a null result, or a false result, leaves the request in place.
      Boolean success = (Boolean) result;
      if (success != null && success) {
         this.presenter.getMvpView().onDeleteFriendRequest();
      }
   }
}
