/*
 * Delivers a loaded room configuration to the presenter's view, then hides that view's loading
 * indicator.
 */
package d.a.p.createdialog;

import com.brivotec.chatroom.create.CreateRoomPresenter;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class RoomConfigCallback implements Callback {
   public final CreateRoomPresenter presenter;

   @Override
   public final void onComplete(RequestError error, Object result) {
      SafePresenter safePresenter = this.presenter;
      // A null result casts to null and is passed on as is; a result of any other non-JSONObject
      // type throws ClassCastException before loading is dismissed.
      JSONObject config = (JSONObject)result;
      ((CreateRoomPresenter.CreateRoomMvpView)safePresenter.getMvpView()).onLoadConfig(config);
      ((CreateRoomPresenter.CreateRoomMvpView)safePresenter.getMvpView()).dimissLoading();
   }

   public RoomConfigCallback(CreateRoomPresenter presenter) {
      this.presenter = presenter;
   }
}
