/*
 * Item type resolver for option lists with a single row type: every item maps to 0.
 */
package app.chatroom.assignment.ui;

import com.brivotec.network.domain.ChatRoomAssignment;

import app.ui.count.CountProvider;

public final class OptionItemTypeResolver implements CountProvider<ChatRoomAssignment> {
    public static final OptionItemTypeResolver INSTANCE = new OptionItemTypeResolver();

    @Override
    public final int resolveCount(ChatRoomAssignment item) {
        return 0;
    }
}
