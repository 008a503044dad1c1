/*
 * Presenter for the home recommendation view; it keeps one user-action repository in a public
 * field.
 */
package app.home.recommend;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.home.recommend.HomeRecommendView;

import app.live.network.UserActionRepositoryImpl;

public class HomeRecommendPresenter extends SafePresenter<HomeRecommendView> {
    public UserActionRepositoryImpl state = new UserActionRepositoryImpl();
}
