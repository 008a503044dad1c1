/*
 * Holds a user-action repository and types its view on FavMvpView, whose onFetchFav is told
 * whether a fetch was a refresh.
 */
package com.brivotec.video.chat.ui.favorite;

import com.simple.mvp.SafePresenter;

import app.live.network.UserActionRepository;
import com.simple.mvp.BattleMvpView;

public class FavPresenter extends SafePresenter<FavPresenter.FavMvpView> {
    public UserActionRepository model = new UserActionRepository();

    public interface FavMvpView extends BattleMvpView {
        void onFetchFav(boolean refresh);
    }
}
