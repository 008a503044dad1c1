/*
 * Loads the list of room classes for the view. It shows a loading state, then sends the fetch
 * through the api object of a RoomUpdateApi. A JSON array parser hands the parsed list to an
 * inline callback, which clears loading and reports success or failure to the view.
 */
package app.chat.room.presenter;

import d.a.net.parse.JsonArrayParser;

import com.brivotec.chat.create.mvp.ChatRoomClazzMvpView;
import com.simple.mvp.SafePresenter;

import app.api.ChatroomInfoApi;
import app.parser.ChatRoomClazzParser;
import app.chat.api2.CoinPresenter;
import app.chat.api2.RoomUpdateApi;

import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public class ChatRoomClazzPresenter extends SafePresenter<ChatRoomClazzMvpView> {
    public RoomUpdateApi request;
    public CoinPresenter service;

    public ChatRoomClazzPresenter() {
        this.request = new RoomUpdateApi();
        this.service = new CoinPresenter();
    }


    public void loadRoomClazzes() {
        getView().showLoading();
        ApiProvider provider = this.request;
        // Loading is dismissed before the branch, so the indicator clears on both outcomes; on
        // error the list is ignored.
        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError e, Object r) {
                List list = (List) r;
                ChatRoomClazzPresenter.this.getView().dimissLoading();
                if (e == null) {
                    ChatRoomClazzPresenter.this.getView().onFetchRoomClazzSuccess(list);
                } else {
                    ChatRoomClazzPresenter.this.getView().onFetchRoomClazzFailed();
                }
            }
        };
        ((ChatroomInfoApi) provider.getApi()).fetchRoomClazz().enqueue(new JsonArrayParser<>(callback, ChatRoomClazzParser.INSTANCE));
    }
}
