package privatevideo.list;

import android.text.TextUtils;

import com.video.live.ui.me.secret.video.MorePrivateVideoMvpView;
import com.video.live.ui.me.secret.video.PrivateVideoMvp;

import app.live.network.UserActionRepository;
import ui.mvp.proxy.MvpViewInvocationHandler;
import com.simple.mvp.Releasable;

import java.lang.reflect.Proxy;

public class BasePresenter<T extends PrivateVideoMvp> extends Releasable<T> {
    /**
     * Pages start at 1; refresh resets to it and load more increments it (a failed load more steps
     * it back).
     */
    public int pageIndex = 1;
    public boolean loading = false;
    public UserActionRepository repository = new UserActionRepository();

    /**
     * Never returns null, so callbacks arriving after the view detaches can call it without a
     * check.
     */
    public T getView() {
        PrivateVideoMvp view = (PrivateVideoMvp) getAttachedView();
        // Use a proxy view when no view is attached
        if (view == null) {
            view = (PrivateVideoMvp) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {MorePrivateVideoMvpView.class}, new MvpViewInvocationHandler());
        }
        return (T) view;
    }

    public void refresh(String userId, boolean loading) {
        if (!this.loading && !TextUtils.isEmpty(userId)) {
            this.loading = true;
            // Always asks for page 1 again, discarding how far load more had advanced.
            this.pageIndex = 1;
            if (loading) {
                getView().showLoading();
            }
            int index = this.pageIndex;
            FetchCallback callback = new FetchCallback(this);
            repository.fetchVideoHistory(userId, index, callback);
        }
    }
}
