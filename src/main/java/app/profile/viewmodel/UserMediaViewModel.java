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

/**
 * Keeps media state, user, text and live user as separate LiveData. observe binds them through a
 * MediaCallbacks.
 */
public final class UserMediaViewModel extends LiveDataObserver {

    public final UserActionRepository repository = new UserActionRepository();

    public final MutableLiveData<State> mediaInfo = new MutableLiveData<>();

    public final MutableLiveData<User> userInfo = new MutableLiveData<>();

    public final MutableLiveData<String> textInfo = new MutableLiveData<>();

    public final MutableLiveData<User> liveUser = new MutableLiveData<>();

    // First "voice" media, or an empty placeholder when there is none
    public static final UserMedia findVoiceMedia(UserMediaViewModel viewModel, ArrayList<UserMedia> arrayList) {
        Objects.requireNonNull(viewModel);
        UserMedia userMedia;
        // A null list and a list with no match both end in the placeholder, so callers never get
        // null.
        if (arrayList == null) {
            userMedia = null;
        } else {
            Iterator<UserMedia> iterator = arrayList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    UserMedia userMedia2 = iterator.next();
                    // The first match wins and later voice entries are ignored. A null usage never
                    // matches.
                    if (Intrinsics.areEqual("voice", userMedia2.usage)) {
                        userMedia = userMedia2;
                        break;
                    }
                    continue;
                }
                userMedia = null;
                break;
            }
        }
        if (userMedia == null) {
            // A new placeholder is built on every miss, so two misses never return the same
            // object.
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
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    UserMedia findTodayVideo2 = (UserMedia) iterator.next();
                    // Same search as findVoiceMedia: the first match by usage wins, and a null
                    // usage never matches.
                    if (Intrinsics.areEqual("today_video", findTodayVideo2.usage)) {
                        findTodayVideo = findTodayVideo2;
                        break;
                    }
                } else {
                    findTodayVideo = null;
                    break;
                }
            }
        }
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
            // Matches keep their input order.
            ArrayList avatars = new ArrayList();
            Iterator<UserMedia> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                UserMedia next = iterator.next();
                if (Intrinsics.areEqual("avatar", next.usage)) {
                    avatars.add(next);
                }
            }
            // The result is a new list, so changing it leaves the input untouched.
            copyOf = new java.util.ArrayList<>(avatars);
        }

        // A null input yields a new empty list.
        if (copyOf == null) {
            copyOf = new ArrayList();
        }
        return copyOf;
    }

    /**
     * obj must be a MediaCallbacks. Each of the four callbacks is optional and registered only
     * when set. userInfo and liveUser share a type but go to different callbacks.
     */
    @Override
    public void observe(LifecycleOwner lifecycleOwner,
                        Object obj) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter((MediaCallbacks)obj, "wrapper");
        Function1 tmp0 = ((MediaCallbacks)obj).onUser;
        if (tmp0 != null) {
            userInfo.observe(lifecycleOwner, new CurrentUserObserver(tmp0));
        }
        Function1 tmp02 = ((MediaCallbacks)obj).onText;
        if (tmp02 != null) {
            textInfo.observe(lifecycleOwner, new TextChangeObserver(tmp02));
        }
        Function1 tmp03 = ((MediaCallbacks)obj).onMediaInfo;
        if (tmp03 != null) {
            mediaInfo.observe(lifecycleOwner, new MediaInfoObserver(tmp03));
        }
        Function1 tmp04 = ((MediaCallbacks)obj).onLiveUser;
        if (tmp04 != null) {
            liveUser.observe(lifecycleOwner, new UserChangeObserver(tmp04));
        }
    }
}
