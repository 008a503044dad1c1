/*
 * Base presenter for a user's private pictures: it holds the repository, the page number and a
 * loading flag shared with the callbacks, which clear the flag when a reply arrives. Loading the
 * first page resets paging and sends the reply to FetchPrivatePicCallback; subclasses reuse the
 * same state for later pages.
 */
package ui.secret.picture;

import android.text.TextUtils;

import com.video.live.ui.me.secret.picture.MorePrivatePicMvp;
import com.video.live.ui.me.secret.picture.PrivatePicMvp;

import app.live.network.UserActionRepository;
import ui.mvp.proxy.MvpViewInvocationHandler;

import com.simple.mvp.Releasable;

import java.lang.reflect.Proxy;

public class PrivatePicPresenter<T extends PrivatePicMvp> extends Releasable<T> {

    public UserActionRepository repository;
    /**
     * Pages count from 1. loadFirstPage resets to 1 and loadMorePics advances by one; a failed
     * load more steps back again.
     */
    public int pageNumber = 1;
    /**
     * Set true when a request starts and back to false only in the reply callbacks, so a request
     * that never calls back keeps later loads blocked.
     */
    public boolean loading = false;

    public PrivatePicPresenter() {
        this.repository = new UserActionRepository();
    }

    // falls back to a no-op proxy when no view is attached
    @SuppressWarnings("unchecked")
    public T getMvp() {
        T mvpView = getView();
        if (mvpView == null) {
            Class<?>[] mvpViews = new Class<?>[1];
            // The proxy implements only MorePrivatePicMvp, which lets LoadMorePrivatePicCallback
            // cast its result; each call without a view builds a new proxy.
            mvpViews[0] = MorePrivatePicMvp.class;
            ClassLoader loader = getClass().getClassLoader();
            // Calls on the proxy return defaults from MvpViewInvocationHandler, so show and
            // dismiss calls have no effect when the view is gone.
            mvpView = (T) Proxy.newProxyInstance(loader, mvpViews, new MvpViewInvocationHandler());
        }
        return mvpView;
    }

    public void loadFirstPage(String userId, boolean withLoading) {
        if (loading || TextUtils.isEmpty(userId)) {
            return;
        }
        loading = true;
        // Reset here before the request, so a following loadMorePics asks for page 2.
        pageNumber = 1;

        if (withLoading) {
            getMvp().showLoading();
        }
        this.repository.fetchImageHistory(userId, pageNumber, new FetchPrivatePicCallback(this));
    }
}
