package app.chat.room.enter;

import android.content.Context;

import com.brivotec.domain.ChatRoom;

import java.util.List;

/**
 * 进房接口
 */
public interface RoomEnterer {

    /**
     * 从列表中进房
     *
     * @param context  透传的 Context
     * @param chatRooms 房间列表
     * @param position 房间索引
     * @param from     入口 tag
     */
    void enterFromList(
            Context context,
            List<ChatRoom> chatRooms,
            int position,
            String from
    );

    /**
     * Enters the room with the "float" entry tag, skipping the list and permission checks.
     */
    void enterFloating(Context context, ChatRoom room);

    /**
     * Enters a single room; from is the entry tag.
     */
    void enterRoom(Context context, ChatRoom room, String from);
}
