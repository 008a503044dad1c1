/*
 * Blocks the peer of a chat contact. It logs a block event, sends the block request, and leaves it
 * to BlockCallback to store the contact and update the view.
 */
package app.chat.block;

import d.a.net.ApiProvider;

import d.a.net.parse.JsonObjectParser;

import android.os.Bundle;

import com.brivotec.chat.block.PmBlockUserMvpView;
import com.brivotec.domain.ChatContact;
import com.simple.mvp.SafePresenter;

import app.api.SocialApi;
import app.live.network.UserActionRepository;
import app.chat.api2.ContactStore;
import app.chat.stats.ChatMediaUtils;
import net.valnelor.parse.StatusParser;
import app.user.UserSession;

public class BlockUserPresenter extends SafePresenter<PmBlockUserMvpView> {
    public UserActionRepository blockRequest = new UserActionRepository();
    public ContactStore blockStore = new ContactStore();

    public void blockUser(String pos, ChatContact chatContact) {
        // A null contact, or one without a peer, does nothing: no event is logged and no request
        // is sent.
        if (chatContact != null && chatContact.peer != null) {
            String userId = UserSession.INSTANCE.getCurrentUser().id;
            String blockedUserId = chatContact.peer.id;
            Bundle bundle = new Bundle();
            bundle.putString("pos", pos);
            bundle.putString("blocked_user_id", blockedUserId);
            // The event carries the caller's pos value and the blocked peer's id.
            ChatMediaUtils.postEventWith("block_user", bundle);
            ApiProvider apiClient = this.blockRequest;
            // This callback gets the request's outcome through the JsonObjectParser that is built
            // with StatusParser.
            BlockCallback blockCallback = new BlockCallback(this, chatContact);
            ((SocialApi) apiClient.getService()).blockUser(blockedUserId).enqueue(new JsonObjectParser<>(blockCallback, StatusParser.INSTANCE));
        }
    }
}
