package app.chatroom.share;

import app.api.SocialApi;
import app.live.network.UserActionRepository;
import app.user.parse.UserListParser;
import d.a.net.parse.JsonArrayParser;

import com.brivotec.chatroom.share.ChatRoomShareMvpView;
import com.simple.mvp.SafePresenter;

public final class ChatRoomSharePresenter extends SafePresenter<ChatRoomShareMvpView> {
    public final UserActionRepository repository = new UserActionRepository();

    public boolean isLoading;
    /** True from sending a share request until ShareResultCallback gets its answer. */
    public boolean sharing;
    public int page = 1;

    public final void loadNextPage() {
        // Guards against overlapping requests. FollowersCallback clears isLoading.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        getMvpView().showLoading();
        UserListParser listParser = new UserListParser();
        SocialApi socialApi = this.repository.createService();
        // page starts at 1 and advances when the request is sent, not on success; the view steps it
        // back when the page fails or comes back empty, so that page is asked for again.
        int i = this.page;
        this.page = i + 1;
        // Followers are fetched 20 per page.
        socialApi.getFollowers(i, 20).enqueue(new JsonArrayParser<>(new FollowersCallback(this), listParser));
    }
}
