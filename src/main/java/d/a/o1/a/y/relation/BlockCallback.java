/*
 * Handles the server reply to a block request started by BlockConfirmListener. An error or a null
 * result shows a failure toast. Otherwise the user is marked blocked locally, and the presenter's
 * view, if one is still attached, is told the blocked user's id.
 */
package d.a.o1.a.y.relation;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.report.BlockMvpView;

import app.user.UserExtensionsKt;
import app.chat2.StringIds;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.util2.ToastUtils;

public final class BlockCallback implements Callback {
    public final BlockPresenter presenter;
    public final User user;

    public BlockCallback(BlockPresenter blockPresenter, User user2) {
        this.presenter = blockPresenter;
        this.user = user2;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        BlockPresenter blockPresenter = this.presenter;
        User user = this.user;
        // The parsed result must be a Boolean; only its presence is checked, not its value.
        Boolean bool = (Boolean) data;
        if (requestError != null || bool == null) {
            ToastUtils.showShort(blockPresenter.getContext(), StringIds.block_user_failed);
            return;
        }
        UserExtensionsKt.setBlocked(user, true);
        BlockMvpView blockMvpView = blockPresenter.getMvpView();
        if (blockMvpView != null) {
            blockMvpView.onBlockSuccessful(user.id);
        }
    }
}
