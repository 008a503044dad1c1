/*
 * Presenter that a UserActionMenu uses for block and unblock; its repository builds the service
 * those requests go through.
 */
package d.a.o1.a.y.relation;

import com.brivotec.video.chat.ui.report.BlockMvpView;
import com.simple.mvp.SafePresenter;

import app.live.network.UserActionRepository;

public final class BlockPresenter extends SafePresenter<BlockMvpView> {
    public final UserActionRepository store = new UserActionRepository();
}
