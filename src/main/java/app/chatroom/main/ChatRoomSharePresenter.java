/*
 * Presenter for sharing a room. It holds the service used to report shares, a key generator that
 * names cached cover files, and a Handler on which the share steps are posted. buildShareText
 * produces the message text for both the WhatsApp path and the dialog path.
 */
package app.chatroom.main;

import android.os.Handler;
import android.text.TextUtils;

import com.brivotec.domain.ChatRoom;
import com.simple.mvp.SafePresenter;

import app.chat.config2.DynamicChatConfig;
import app.links.disk.store.CacheKeyGenerator;
import app.chat.api2.RoomChatService;
import app.language.LanguageManager;
import d.a.n1.app.SharedPrefs;
import com.simple.mvp.BattleMvpView;

public class ChatRoomSharePresenter extends SafePresenter<BattleMvpView> {
    public final RoomChatService giftModel = new RoomChatService();
    public final CacheKeyGenerator inviteModel = new CacheKeyGenerator();
    /**
     * Created on the thread that builds the presenter and bound to that thread's looper; onDetach
     * clears its queue.
     */
    public final Handler handler = new Handler();

    // fills the per-language share template, falling back to the plain share url
    public final String buildShareText(ChatRoom chatRoom) {
        SharedPrefs prefs = DynamicChatConfig.getInstance();
        String dynamicString = prefs.getString(LanguageManager.getInstance().getUiLanguage() + "_share", "");
        // Example: the template "Join {{chatroom_name}}: {{url}}" with notice "Hi" and shareUrl
        // "u" gives "Join Hi: u". The name placeholder takes the room's notice, not its title, and
        // an empty template returns shareUrl alone.
        return !TextUtils.isEmpty(dynamicString)
                ? dynamicString.replace("{{chatroom_name}}", chatRoom.notice).replace("{{url}}", chatRoom.shareUrl).replace("{{chatroom_id}}", chatRoom.displayId)
                : chatRoom.shareUrl;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops pending posts, including queued ShareRunnable instances, so they do not run after
        // onDetach().
        this.handler.removeCallbacksAndMessages(null);
    }
}
