/*
 * Singleton queue of rooms to page through after a room is opened from a list. pickRoom rebuilds
 * rooms around the chosen room and falls back to gaming or trending rooms when too few remain.
 * SlideSwitchTask later drains rooms into the pager adapter and uses tag and loading to ask for
 * more rooms.
 */
package chatroom.queue;

import app.parser.AppUtils;

import com.brivotec.domain.ChatRoom;

import java.util.ArrayList;
import java.util.List;

public class RoomQueue {
    public static final RoomQueue INSTANCE = new RoomQueue();
    public boolean loading = false;
    public String tag = "";
    public int index = 0;

    public final List<ChatRoom> rooms = new ArrayList<>();

    public final List<ChatRoom> gamingRooms = new ArrayList<>();
    public final List<ChatRoom> trendingRooms = new ArrayList<>();

    /**
     * Removes the chosen room from homeChatRooms, so the caller's list changes, and position must
     * be a valid index into it. Example: with [A,B,C,D], position 3 and B verified, D is removed,
     * rooms becomes [A,C], the index clamps to 1, and inserting D there gives [A,D,C]; D is
     * returned.
     */
    public ChatRoom pickRoom(List<ChatRoom> homeChatRooms, int position, String roomTag) {
        ChatRoom remove;
        this.rooms.clear();
        this.loading = false;
        this.index = position;
        this.tag = roomTag;
        boolean hasExtra = false;
        if (AppUtils.isNotEmptyCollection(homeChatRooms)) {
            remove = homeChatRooms.remove(this.index);
            hasExtra = remove.hasExtra;
            this.rooms.addAll(filterVisible(homeChatRooms));
            if (this.rooms.size() <= 0) {
                this.index = 0;
            } else if (this.index >= this.rooms.size()) {
                this.index = this.rooms.size() - 1;
            }
            this.rooms.add(this.index, remove);
        } else {
            remove = null;
        }
        // too few rooms left: fall back to the gaming or trending list
        if (this.rooms.size() < 2 && !"trending".equals(roomTag)) {
            if (hasExtra) {
                this.tag = "gaming";
                this.rooms.addAll(this.gamingRooms);
            } else {
                this.tag = "trending";
                this.rooms.addAll(this.trendingRooms);
            }
            // With no chosen room, the first fallback room becomes the pick at index 0. If the
            // fallback list is empty too, null is returned.
            if (remove == null && this.rooms.size() > 0) {
                this.index = 0;
                remove = this.rooms.get(0);
            }
        }
        return remove;
    }

    /**
     * Keeps only rooms whose verified flag is false, in their original order; a null list gives an
     * empty result.
     */
    public final List<ChatRoom> filterVisible(List<ChatRoom> list) {
        ArrayList<ChatRoom> arrayList = new ArrayList<>();
        if (list != null) {
            for (ChatRoom chatRoom : list) {
                if (!chatRoom.verified) {
                    arrayList.add(chatRoom);
                }
            }
        }
        return arrayList;
    }
}
