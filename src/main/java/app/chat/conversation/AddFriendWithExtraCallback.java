/*
 * Request callback for adding a friend with an extra object. Only on success with a JSON result
 * does it pass the response, an empty keyword and the extra to the presenter.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.AddFriendPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class AddFriendWithExtraCallback implements Callback {

   public final AddFriendPresenter presenter;
   public final Object extra;

   public AddFriendWithExtraCallback(AddFriendPresenter presenter, Object extra) {
      this.presenter = presenter;
      this.extra = extra;
   }

   @Override
   public final void onComplete(RequestError error, Object result) {
      JSONObject object = (JSONObject) result;
      if (error == null && object != null) {
         presenter.handleAddFriendResponse(object, "", extra);
      }
   }
}
