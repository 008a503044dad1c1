/*
 * Holds four LiveData values for a profile (a media State, two User values and a text) and lets a
 * lifecycle owner subscribe to any of them through MediaCallbacks. Three static helpers pick media
 * by their usage field from a list that may be null, and each returns a non-null result: the first
 * voice entry, the first today_video entry, or every avatar entry. The helpers only check the view
 * model argument for null and read none of its state.
 */
package app.profile.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.live.network.UserActionRepository;
import ui.state.State;
import app.viewmodel2.LiveDataObserver;
import com.brivotec.user.UserMedia;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserMediaViewModel extends LiveDataObserver {

    public final UserActionRepository repository = new UserActionRepository();

    public final MutableLiveData<State> mediaInfo = new MutableLiveData<>();

    public final MutableLiveData<User> userInfo = new MutableLiveData<>();

    public final MutableLiveData<String> textInfo = new MutableLiveData<>();

    public final MutableLiveData<User> liveUser = new MutableLiveData<>();

    // First "voice" media, or an empty placeholder when there is none
    public static final UserMedia findVoiceMedia(UserMediaViewModel viewModel, ArrayList<UserMedia> arrayList) {
        // Throws NullPointerException when viewModel is null; the view model is not used
        // otherwise.
        Objects.requireNonNull(viewModel);
        UserMedia userMedia;
        if (arrayList == null) {
            userMedia = null;
        } else {
            // Linear scan that stops at the first match, so later voice entries are ignored;
            // usages [avatar, voice, voice] return the second element.
            Iterator<UserMedia> iterator = arrayList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    UserMedia media = iterator.next();
                    // With the literal first, an entry whose usage is null is skipped instead of
                    // throwing.
                    if (Intrinsics.areEqual("voice", media.usage)) {
                        userMedia = media;
                        break;
                    }
                    continue;
                }
                userMedia = null;
                break;
            }
        }
        // Covers both a null list and a list without a voice entry, so callers never receive null;
        // the placeholder has empty strings as its first two constructor arguments.
        if (userMedia == null) {
            userMedia = new UserMedia("", "", "voice", "voice");
        }
        return userMedia;
    }

    // First "today_video" media, or an empty placeholder when there is none
    public static final UserMedia findTodayVideo(UserMediaViewModel viewModel, ArrayList<UserMedia> arrayList) {
        Objects.requireNonNull(viewModel);
        UserMedia findTodayVideo;
        if (arrayList == null) {
            findTodayVideo = null;
        } else {
            // Same first-match scan as findVoiceMedia, keyed on today_video; [voice, today_video]
            // returns the second element.
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    UserMedia media = (UserMedia) iterator.next();
                    if (Intrinsics.areEqual("today_video", media.usage)) {
                        findTodayVideo = media;
                        break;
                    }
                } else {
                    findTodayVideo = null;
                    break;
                }
            }
        }
        // A null list or no match yields a new placeholder, so the result is never null.
        if (findTodayVideo == null) {
            findTodayVideo = new UserMedia("", "", "today_video", "today_video");
        }
        return findTodayVideo;
    }

    // All "avatar" media; never null
    public static final java.util.ArrayList<UserMedia> findAvatarMedia(UserMediaViewModel viewModel, ArrayList<UserMedia> arrayList) {
        Objects.requireNonNull(viewModel);
        ArrayList<UserMedia> copyOf;
        if (arrayList == null) {
            copyOf = null;
        } else {
            // Collects every match in list order; an empty or match-free input gives an empty
            // list, and [avatar, voice, avatar] yields both avatar entries.
            ArrayList avatars = new ArrayList();
            Iterator<UserMedia> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                UserMedia next = iterator.next();
                if (Intrinsics.areEqual("avatar", next.usage)) {
                    avatars.add(next);
                }
            }
            // The returned list is a new ArrayList, so adding or removing items does not change
            // the caller's list, though the elements are the same objects.
            copyOf = new java.util.ArrayList<>(avatars);
        }

        // Only a null input reaches here, and it gets an empty list instead of null.
        if (copyOf == null) {
            copyOf = new ArrayList();
        }
        return copyOf;
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner,
                        Object obj) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The cast throws ClassCastException if obj is not MediaCallbacks, and a null obj fails
        // the not-null check.
        Intrinsics.checkNotNullParameter((MediaCallbacks)obj, "wrapper");
        Function1 onUser = ((MediaCallbacks)obj).onUser;
        // Each callback is optional and tied to its own LiveData: onUser to userInfo, onText to
        // textInfo, onMediaInfo to mediaInfo, onLiveUser to liveUser. Every call creates new
        // observer objects, so calling observe twice registers the callbacks twice.
        if (onUser != null) {
            userInfo.observe(lifecycleOwner, new CurrentUserObserver(onUser));
        }
        Function1 onText = ((MediaCallbacks)obj).onText;
        if (onText != null) {
            textInfo.observe(lifecycleOwner, new TextChangeObserver(onText));
        }
        Function1 onMediaInfo = ((MediaCallbacks)obj).onMediaInfo;
        if (onMediaInfo != null) {
            mediaInfo.observe(lifecycleOwner, new MediaInfoObserver(onMediaInfo));
        }
        Function1 onLiveUser = ((MediaCallbacks)obj).onLiveUser;
        if (onLiveUser != null) {
            liveUser.observe(lifecycleOwner, new UserChangeObserver(onLiveUser));
        }
    }
}
