/*
 * Holds the config service that AlaskaCreateRoomActivity fetches creation settings from, and
 * declares the loading view callback that receives the config JSON.
 */
package com.brivotec.chatroom.create;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import chatroom.config.ChatRoomConfigService;

import org.json.JSONObject;

public class CreateRoomPresenter extends SafePresenter<CreateRoomPresenter.CreateRoomMvpView> {
    public final ChatRoomConfigService roomModel = new ChatRoomConfigService();

    public interface CreateRoomMvpView extends LoadingMvpView {
        void onLoadConfig(JSONObject data);
    }
}
