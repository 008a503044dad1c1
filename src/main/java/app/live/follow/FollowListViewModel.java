/*
 * Backs a follow list screen. createUserListRequest builds the API call for the screen's type and
 * current page, and observe wires the caller's optional callbacks to the six LiveData fields. The
 * list and error handlers in this package post their results into those fields. Each observer
 * class then adapts one field to one callback from FollowListCallbacks.
 */
package app.live.follow;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.user.domain.User;

import app.api.SocialApi;
import app.live.network.UserActionRepository;
import app.viewmodel2.LiveDataObserver;
import d.a.net.ApiProvider;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
public class FollowListViewModel extends LiveDataObserver {

    /**
     * A static helper that takes the view model explicitly. The type string picks the endpoint:
     * my_favourite gives getFollowing, favourite_me gives getFollowers, and any other value, null
     * included, gives getFriendsList. Each request asks for the view model's current page with 20
     * items.
     */
    public static final Call<ResponseBody> createUserListRequest(FollowListViewModel followListViewModel, String uiType) {
        Objects.requireNonNull(followListViewModel);
        SocialApi socialService;
        Call<ResponseBody> requestCall;
        ApiProvider provider;

        if (Intrinsics.areEqual(uiType, "my_favourite")) {
            provider = followListViewModel.repository;
            socialService = (SocialApi) provider.createService();
            requestCall = socialService.getFollowing(followListViewModel.page, 20);
            // Throws if the service returns a null Call; the message is fixed text and carries no
            // request data.
            Intrinsics.checkNotNullExpressionValue(requestCall, "{\n                action\u2026UEST_COUNT)\n            }");
        } else if (!Intrinsics.areEqual(uiType, "favourite_me")) {
            provider = followListViewModel.repository;
            socialService = (SocialApi) provider.createService();
            requestCall = socialService.getFriendsList(followListViewModel.page, 20);
            Intrinsics.checkNotNullExpressionValue(requestCall, "{\n                action\u2026EST_COUNT);\n            }");
        } else {
            provider = followListViewModel.repository;
            socialService = (SocialApi) provider.createService();
            requestCall = socialService.getFollowers(followListViewModel.page, 20);
            Intrinsics.checkNotNullExpressionValue(requestCall, "{\n                action\u2026UEST_COUNT)\n            }");
        }
        return requestCall;
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Object obj) {
        FollowListCallbacks followListCallbacks = (FollowListCallbacks) obj;
        // Both arguments must be non-null; these checks throw before any observer is added.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(followListCallbacks, "wrapper");

        Function1<? super List<? extends User>, Unit> followingUsersCallback = followListCallbacks.followingUsersCallback;
        if (followingUsersCallback != null) {
            this.followingUsers.observe(lifecycleOwner, new UserListObserver(followingUsersCallback));
        }
        Function1<? super String, Unit> followingMessageCallback = followListCallbacks.followingMessageCallback;
        if (followingMessageCallback != null) {
            this.followingMessage.observe(lifecycleOwner, new SubtitleObserver(followingMessageCallback));
        }
        Function1<? super List<? extends User>, Unit> favouriteUsersCallback = followListCallbacks.favouriteUsersCallback;
        if (favouriteUsersCallback != null) {
            this.favouriteUsers.observe(lifecycleOwner, new FollowListObserver(favouriteUsersCallback));
        }
        Function1<? super String, Unit> favouriteMessageCallback = followListCallbacks.favouriteMessageCallback;
        if (favouriteMessageCallback != null) {
            this.favouriteMessage.observe(lifecycleOwner, new HeaderTextObserver(favouriteMessageCallback));
        }
        Function1<? super String, Unit> followingSubtitleCallback = followListCallbacks.followingSubtitleCallback;
        if (followingSubtitleCallback != null) {
            this.followingSubtitle.observe(lifecycleOwner, new ButtonTextObserver(followingSubtitleCallback));
        }
        Function1<? super String, Unit> favouriteSubtitleCallback = followListCallbacks.favouriteSubtitleCallback;
        if (favouriteSubtitleCallback != null) {
            // Like the others, this field is observed through lifecycleOwner, so its observer is
            // removed when the owner is destroyed.
            this.favouriteSubtitle.observe(lifecycleOwner, new EmptyTextObserver(favouriteSubtitleCallback));
        }
    }

    /**
     * Used only in createUserListRequest, which creates a fresh SocialApi service for each
     * request.
     */
    public final UserActionRepository repository = new UserActionRepository();
    /**
     * Starts at 1. createUserListRequest only reads it and sends it as the page number.
     */
    public int page = 1;
    public boolean loading;


    /**
     * Filled by FollowingListHandler with non-empty pages only.
     */
    public final MutableLiveData<List<User>> followingUsers = new MutableLiveData();

    /**
     * Receives the no-more-contents text from FollowingListHandler.
     */
    public final MutableLiveData<String> followingMessage = new MutableLiveData();

    /**
     * Filled by FavouriteListHandler with non-empty pages only.
     */
    public final MutableLiveData<List<User>> favouriteUsers = new MutableLiveData();

    /**
     * Written by FavouriteListHandler for an empty page, and by both FavouriteErrorHandler and
     * FollowingErrorHandler on errors.
     */
    public final MutableLiveData<String> favouriteMessage = new MutableLiveData();

    /**
     * Set by FavouriteTitleUpdater and cleared by FavouriteTitleResetter.
     */
    public final MutableLiveData<String> favouriteSubtitle = new MutableLiveData();

    /**
     * Set by FavouriteLabelUpdater and cleared by LoadErrorClearer.
     */
    public final MutableLiveData<String> followingSubtitle = new MutableLiveData();
}
