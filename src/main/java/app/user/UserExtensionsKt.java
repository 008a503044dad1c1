/*
 * Gives User objects typed properties kept in its extras under string keys. Each setter puts a
 * value under a key, and the matching getter reads that same key back, with a fallback when
 * nothing was stored. Each method first rejects a null receiver or value through Kotlin's
 * Intrinsics checks, which throw rather than pass null on. getCurrentUserId goes through the
 * shared UserSession instance instead of a passed-in user.
 */
package app.user;

import app.parser.AppUtils;
import com.brivotec.user.UserMedia;
import com.brivotec.user.domain.User;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UserExtensionsKt {
    /**
     * Reads the id of UserSession.INSTANCE's current user. checkNotNullExpressionValue throws if
     * that id is null, so callers get either a non-null string or an exception.
     */
    public static final String getCurrentUserId() {
        String id = UserSession.INSTANCE.getCurrentUser().id;
        Intrinsics.checkNotNullExpressionValue(id, "get().currentUser.id");
        return id;
    }

    /**
     * Reads the same "is_block" key that setBlocked writes, so renaming either key breaks the
     * pair.
     */
    public static final boolean isBlocked(User $this$isBlocked) {
        Intrinsics.checkNotNullParameter($this$isBlocked, "<this>");
        return $this$isBlocked.extras.getBoolean("is_block");
    }

    public static final void setTodayVideo(User $this$todayVideo, UserMedia value) {
        Intrinsics.checkNotNullParameter($this$todayVideo, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        $this$todayVideo.extras.putParcelable("pt_worker_today_video", value);
    }

    public static final void setSelectedShare(User $this$selectedShare, boolean value) {
        Intrinsics.checkNotNullParameter($this$selectedShare, "<this>");
        $this$selectedShare.extras.putBoolean("selected_share", value);
    }

    /**
     * Passes 0 as the fallback for a missing "weight" key, so an unset weight and a stored 0 look
     * the same. getHeight does likewise with "height".
     */
    public static final int getWeight(User $this$weight) {
        Intrinsics.checkNotNullParameter($this$weight, "<this>");
        return $this$weight.extras.getInt("weight", 0);
    }

    public static final UserMedia getVoice(User $this$voice) {
        Intrinsics.checkNotNullParameter($this$voice, "<this>");
        UserMedia voice = (UserMedia) $this$voice.extras.getParcelable("pt_worker_voice");
        // With no stored voice, this builds a new UserMedia on each call and does not store it, so
        // edits to that placeholder are lost unless it is passed to setVoice. getTodayVideo works
        // the same way with "today_video".
        return voice == null ? new UserMedia("", "", "voice", "voice") : voice;
    }

    public static final void setVoice(User $this$voice, UserMedia value) {
        Intrinsics.checkNotNullParameter($this$voice, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        $this$voice.extras.putParcelable("pt_worker_voice", value);
    }

    public static final void setHeight(User $this$height, int value) {
        Intrinsics.checkNotNullParameter($this$height, "<this>");
        $this$height.extras.putInt("height", value);
    }

    public static final int getHeight(User $this$height) {
        Intrinsics.checkNotNullParameter($this$height, "<this>");
        return $this$height.extras.getInt("height", 0);
    }

    public static final void setBlocked(User $this$blocked, boolean value) {
        Intrinsics.checkNotNullParameter($this$blocked, "<this>");
        $this$blocked.extras.putBoolean("is_block", value);
    }

    public static final void setFollowing(User $this$following, boolean value) {
        Intrinsics.checkNotNullParameter($this$following, "<this>");
        $this$following.extras.putBoolean("following", value);
    }

    public static final void setWeight(User $this$weight, int value) {
        Intrinsics.checkNotNullParameter($this$weight, "<this>");
        $this$weight.extras.putInt("weight", value);
    }

    public static final ArrayList<UserMedia> getAvatarAlbum(User $this$avatarAlbum) {
        Intrinsics.checkNotNullParameter($this$avatarAlbum, "<this>");
        ArrayList<UserMedia> avatarAlbum = $this$avatarAlbum.extras.getParcelableArrayList("user_avatar_album");
        // A missing album yields a fresh empty list that is not put back into extras. Adding to it
        // changes nothing until setAvatarAlbum stores it.
        return avatarAlbum == null ? new ArrayList<>() : avatarAlbum;
    }

    public static final void setAvatarAlbum(User $this$avatarAlbum, ArrayList<UserMedia> value) {
        Intrinsics.checkNotNullParameter($this$avatarAlbum, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        $this$avatarAlbum.extras.putParcelableArrayList("user_avatar_album", value);
    }

    public static final UserMedia getTodayVideo(User $this$todayVideo) {
        Intrinsics.checkNotNullParameter($this$todayVideo, "<this>");
        UserMedia todayVideo = (UserMedia) $this$todayVideo.extras.getParcelable("pt_worker_today_video");
        return todayVideo == null ? new UserMedia("", "", "today_video", "today_video") : todayVideo;
    }

    /**
     * The answer comes only from AppUtils.isFollowing on this user. No extras key is read here.
     */
    public static final boolean isVerifiedUser(User $this$isVerifiedUser) {
        Intrinsics.checkNotNullParameter($this$isVerifiedUser, "<this>");
        return AppUtils.isFollowing($this$isVerifiedUser);
    }
}
