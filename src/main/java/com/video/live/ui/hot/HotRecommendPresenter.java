/*
 * A presenter for the hot recommendation view. It owns a RecommendRepository and turns a request
 * result into the view's success or failure callback.
 */
package com.video.live.ui.hot;

import d.a.error.RequestError;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import common.base.data.repository.RecommendRepository;

import java.util.List;
import com.simple.mvp.MvpView;

public class HotRecommendPresenter extends SafePresenter<HotRecommendPresenter.HotRecommendMvp> {

    public RecommendRepository repository = new RecommendRepository();

    public void handleRecommendResult(RequestError e, List list) {
        // Either an error or a null list counts as failure. With no error object the view gets
        // code -1 and the message "RequestError is null".
        if (e != null || list == null) {
            int code = e == null ? -1 : e.statusCode;
            String message = e == null ? "RequestError is null" : e.reason;
            getView().onFetchRecommendUsersFailure(code, message);
            return;
        }

        getView().onFetchRecommendUsersSuccess(list);
    }

    /**
     * The view contract; HotRecommendFragment implements it to receive the fetched users or a
     * failure code and message.
     */
    public interface HotRecommendMvp extends MvpView {
        void onFetchRecommendUsersSuccess(List<User> recommendUsers);

        void onFetchRecommendUsersFailure(int code, String msg);
    }
}
