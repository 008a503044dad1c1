/*
 * Presenter state for recommended chat rooms: a lazily built RoomApi, the shared list that
 * RecommendRoomsCallback refills, and a loading flag that the callback clears.
 */
package app.chatroom.recommend;

import app.util3.AppUtils;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.chatroom.wall.RecommendChatRoomMvpView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
public final class RecommendChatRoomPresenter extends SafePresenter<RecommendChatRoomMvpView> {
    public final Lazy roomManager$delegate = AppUtils.lazyValue(RoomManagerFactory.INSTANCE);
    public final List<User> recommendedRooms = new ArrayList<>();
    public boolean loading;
}
