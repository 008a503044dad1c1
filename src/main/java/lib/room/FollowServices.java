package lib.room;

import android.content.Context;

import com.brivotec.user.domain.User;

import app.chat.list3.UserProfileOpener;
import app.live.network.UserService;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.user.repository.BooleanCallback;
import app.user.repository.UserRepository;
import d.a.callback.Callback;
import d.a.error.RequestError;
import follow.FollowService;
import net.valnelor.parse.JsonObjectParser;

/**
 * The app's FollowService for the chat-room module: follow / unfollow through the user API, the
 * UI language, and the user profile screen.
 */
public final class FollowServices implements FollowService {
    public final UserService repository = new UserService();

    /** The module keeps no follow state of its own here. */
    @Override
    public boolean isFollowing() {
        return false;
    }

    /** The UI language code, e.g. "en" or "ar". */
    @Override
    public String getLabel() {
        return AppUtils.getLanguage();
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public void openUserCard(Context context, User user, String source) {
        if (context != null && user != null) {
            UserProfileOpener.INSTANCE.onItemClick(context, user);
        }
    }

    /** The app has private chat, so room users can be messaged. */
    @Override
    public boolean canUnfollow() {
        return true;
    }

    @Override
    public void unfollow(String targetId, String position, Callback<Boolean> callback) {
        repository.getApi().unfollow(targetId, repository.nullIfEmpty(position))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(new UserRepository.FollowCallback(forward(callback), null), JsonObjectParser.INSTANCE));
    }

    @Override
    public void follow(String targetId, String position, String chatroomId, String role, Callback<Boolean> callback) {
        repository.getApi().follow(targetId, repository.nullIfEmpty(position), repository.nullIfEmpty(chatroomId))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(new UserRepository.FollowCallback(forward(callback), null), JsonObjectParser.INSTANCE));
    }

    /** Same as getLabel: the UI language code. */
    @Override
    public String getButtonText() {
        return AppUtils.getLanguage();
    }

    /** Rooms are shared straight to WhatsApp when it is installed. */
    @Override
    public boolean isWhatsAppShareEnabled() {
        return DeviceInfo.isPackageInstalled(AppUtils.getAppContext(), "com.whatsapp");
    }

    private static BooleanCallback forward(Callback<Boolean> callback) {
        return new BooleanCallback() {
            @Override
            public void onComplete(RequestError error, Object result) {
                if (callback != null) {
                    callback.onComplete(error, (Boolean) result);
                }
            }
        };
    }
}
