/*
 * Count provider reached through one shared instance; resolveCount casts the item to
 * ProfileSummary, so other types throw ClassCastException, and otherwise returns 0.
 */
package chatroom.host;

import com.brivotec.chatroom.host.HostChatRoomListFragment;

import app.model2.ProfileSummary;
import app.ui.count.CountProvider;

public final class HostRoomItemTypeResolver implements CountProvider {
    public static final HostRoomItemTypeResolver instance = new HostRoomItemTypeResolver();

    // every host room item resolves to the same value
    @Override
    public final int resolveCount(Object item) {
        ProfileSummary summary = (ProfileSummary) item;
        return 0;
    }
}
