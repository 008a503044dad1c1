/*
 * Presenter that requests the game configuration on each fetchGameConfig call and hands the parsed
 * GameConfig to its attached view. The response goes through a JsonObjectParser using
 * GameConfigParser, which reports to a callback built per call.
 */
package com.brivotec.chat.list.presenter;

import d.a.net.parse.JsonObjectParser;

import com.brivotec.domain.GameConfig;
import com.simple.mvp.SafePresenter;

import app.api.ConfigServiceApi;
import app.parser.GameConfigParser;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.chat.api2.SessionApi;
import com.simple.mvp.BattleMvpView;

/*
 * 游戏配置
 * */
public final class GameConfigPresenter extends SafePresenter<GameConfigPresenter.GameConfigMvpView> {
    public final SessionApi configRepository = new SessionApi();

    public interface GameConfigMvpView extends BattleMvpView {
        void onFetchGameConfigSuccess(GameConfig config);
    }

    /*
     * 获取游戏配置
     * */
    public final void fetchGameConfig() {
        Callback listener = new Callback() {
            @Override
            public void onComplete(RequestError error, Object result) {
                GameConfig config = (GameConfig) result;
                // Errors and null results are dropped without notice; the view hears only about a
                // parsed, non-null config.
                if (error == null && config != null) {
                    GameConfigPresenter.this.getView().onFetchGameConfigSuccess(config);
                }
            }
        };
        // The parser passes its result to the listener, which casts it to GameConfig.
        this.configRepository.getApi().getGameConfig()
                .enqueue(new JsonObjectParser<>(listener, GameConfigParser.instance));
    }
}
