/*
 * Request callback for adding a friend by keyword. Only when there is no error and the result is a
 * JSON object does it pass the response and keyword to the presenter, with no extra.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.AddFriendPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class AddFriendCallback implements Callback {

   public final AddFriendPresenter presenter;
   public final String keyword;

   public AddFriendCallback(AddFriendPresenter presenter, String keyword) {
      this.presenter = presenter;
      this.keyword = keyword;
   }

   @Override
   public final void onComplete(RequestError error, Object result) {
      JSONObject object = (JSONObject) result;
      // Errors and null results are dropped, and no one is notified of them.
      if (error == null && object != null) {
         presenter.handleAddFriendResponse(object, this.keyword, null);
      }
   }
}
