/*
 * Receives the outcome of a block-user request for one contact and reports it to the presenter's
 * view.
 */
package app.chat.block;

import com.brivotec.domain.ChatContact;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class BlockCallback implements BooleanCallback {
    public final BlockUserPresenter presenter;
    public final ChatContact contact;

    public BlockCallback(BlockUserPresenter blockUserPresenter, ChatContact chatContact) {
        this.presenter = blockUserPresenter;
        this.contact = chatContact;
    }

    @Override // app.user.repository.BooleanCallback
    public final void onComplete(RequestError requestError, Object obj) {
        BlockUserPresenter presenter = this.presenter;
        ChatContact contact = this.contact;
        Boolean result = (Boolean) obj;
        // Once the view is detached nothing is done, so a late response neither saves the contact
        // nor touches the view.
        if (presenter.isViewAttached()) {
            // Success needs no error and a true result, and a null result counts as failure. The
            // contact is saved to the block store before the view is told.
            if (requestError == null && result != null && result) {
                presenter.blockStore.saveContact(contact);
                presenter.getView().onBlockSuccess(contact);
            } else {
                presenter.getView().onBlockFailure(contact);
            }
        }
    }
}
