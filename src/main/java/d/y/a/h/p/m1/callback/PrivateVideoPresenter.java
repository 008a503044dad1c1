/*
 * Presenter that holds the private video view for the delete and report callbacks, plus a
 * repository created for each instance.
 */
package d.y.a.h.p.m1.callback;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.me.upload.secret.PrivateVideoView;

import app.live.network.LiveRoomGuardRepository;

public class PrivateVideoPresenter extends SafePresenter<PrivateVideoView>
{
    public LiveRoomGuardRepository repository;

    public PrivateVideoPresenter() {
        this.repository = new LiveRoomGuardRepository();
    }
}
