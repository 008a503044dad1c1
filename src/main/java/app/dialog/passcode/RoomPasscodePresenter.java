/*
 * Checks a room password against the server. The view's loading state is shown first. The password
 * is posted as a JSON body with a "password" key. The response passes through JsonObjectParser and
 * AuthTokenCallback before reaching the inner callback, which hides loading and gives the view the
 * string result.
 */
package app.dialog.passcode;

import app.common.util.CommonUtils;

import d.a.net.ApiProvider;

import d.a.net.parse.JsonObjectParser;

import com.brivotec.chat.chatroom.dialog.lock.RoomPasscodeView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.AuthTokenCallback;
import app.chat.api2.RoomApi;
import d.a.callback.Callback;
import d.a.error.RequestError;
import okhttp3.ResponseBody;
import retrofit2.Call;

import org.json.JSONObject;

public class RoomPasscodePresenter extends SafePresenter<RoomPasscodeView> {

    /**
     * One RoomApi shared by every verify call; its service is created anew on each call.
     */
    public RoomApi passwordModel = new RoomApi();

    public void verifyPassword(String roomId, String password) {
        getView().showLoading();
        RoomApi passwordModel = this.passwordModel;
        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError reqException, Object data) {
                // The request error is not read; the view gets the data string as it arrives, null
                // included.
                String result = (String) data;
                RoomPasscodePresenter.this.getView().dimissLoading();
                RoomPasscodePresenter.this.getView().onVerifyPwd(result);
            }
        };
        JSONObject body = CommonUtils.newJsonPair("password", password);
        Call<ResponseBody> call = passwordModel.createService().verifyPassword(roomId, ApiProvider.buildJsonBody(body));
        // Token handling wraps the callback: it takes the response JSON and hands its auth_token on.
        AuthTokenCallback tokenCallback = new AuthTokenCallback(passwordModel, callback);
        call.enqueue(new JsonObjectParser<>(tokenCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
