/*
 * Maps a wall list entry to its view type: 2 for ads, 1 for titles, 3 for recommended chat rooms,
 * 4 for banners and 0 for any other user.
 */
package app.wall.viewtype;

import com.brivotec.chatroom.room.RecommendChatRoom;
import com.brivotec.network.domain.AdWrapper;
import com.brivotec.network.domain.BannerWrapper;
import com.brivotec.user.domain.User;
import com.video.live.ui.wall.holder.TitleConfig;

import app.ui.count.CountProvider;

public class WallTypeResolver implements CountProvider {
    @Override
    public int resolveCount(Object data) {
        // Every entry must be a User or null, because the cast throws otherwise. A null entry
        // fails every instanceof test and resolves to 0.
        User user = (User) data;
        if (user instanceof AdWrapper) {
            return 2;
        }

        if (user instanceof TitleConfig) {
            return 1;
        }

        if (user instanceof RecommendChatRoom) {
            return 3;
        }

        if (user instanceof BannerWrapper) {
            return 4;
        }

        return 0;
    }
}
