/*
 * Starts a say-hi flow: sayHi requests the greeting config for one user, parses it with
 * ChatRoomTemplateParser and hands it to SayHiConfigCallback, which gets both this presenter and
 * the user ID.
 */
package com.video.live.ui.message.chat;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.api.ImApi;
import app.model2.GreetingConfig;
import app.live.network.UserActionRepository;
import app.live.network.UserReportRepository;
import app.parser.ChatRoomTemplateParser;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.chat.list3.SayHiConfigCallback;

public class SayHiPresenter extends SafePresenter<SayHiPresenter.SayHiMvpView> {
    public UserReportRepository repository = new UserReportRepository();
    public UserActionRepository chatService = new UserActionRepository();

    public void sayHi(String userId) {
        // The repository's API is cast to ImApi to reach getSayHiConfig.
        ApiProvider provider = repository;
        SayHiConfigCallback callback = new SayHiConfigCallback(this, userId);
        ((ImApi) provider.getApi()).getSayHiConfig(userId).enqueue(new JsonObjectParser<>(callback, new ChatRoomTemplateParser()));
    }

    /**
     * Views receive the loaded config together with the user ID it belongs to, and can start a
     * chat with a greeting message.
     */
    public interface SayHiMvpView extends LoadingMvpView {

        void onStartChat(User user, String greetMessage);

        void onLoadSayHiConfig(@NonNull GreetingConfig config, String userId);
    }
}
