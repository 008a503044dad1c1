/*
 * Holds the optional listeners that FollowListViewModel.observe attaches to its six LiveData
 * fields. Any field left null means that LiveData gets no observer.
 */
package app.live.follow;

import com.brivotec.user.domain.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public class FollowListCallbacks {
    public Function1<? super String, Unit> favouriteMessageCallback;
    public Function1<? super List<? extends User>, Unit> favouriteUsersCallback;
    public Function1<? super String, Unit> followingMessageCallback;
    public Function1<? super String, Unit> followingSubtitleCallback;
    public Function1<? super String, Unit> favouriteSubtitleCallback;
    public Function1<? super List<? extends User>, Unit> followingUsersCallback;
}
