/*
 * Builds two fixed lookup tables keyed by the room type strings "assignment" and "talk" once, when
 * the class loads. One maps each type to a drawable ID for the label background and the other maps
 * it to a string resource ID for the label text.
 */
package app.assignment;

import app.chatroom.entry.DrawableIds;
import app.chatroom.entry.StringResources;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
public final class ChatRoomTypeLabels {
    public static final ChatRoomTypeLabels INSTANCE = new ChatRoomTypeLabels();
    public static final Map<String, Integer> labelBackgrounds;
    public static final Map<String, Integer> labelTypes;

    static {
        Pair[] backgroundPairs = {new Pair("assignment", Integer.valueOf(DrawableIds.alaska_chat_room_type_label_bg)), new Pair("talk", Integer.valueOf(DrawableIds.alaska_chat_room_type_talk_label_bg))};
        labelBackgrounds = MapsKt.mapOf(backgroundPairs);
        Pair[] typePairs = {new Pair("assignment", Integer.valueOf(StringResources.chat_room_assignment_type)), new Pair("talk", Integer.valueOf(StringResources.chat_room_talk_type))};
        labelTypes = MapsKt.mapOf(typePairs);
    }

    /** Label background of a room type; unknown types get the assignment label background. */
    public int getBackgroundRes(String type) {
        Integer res = labelBackgrounds.get(type);
        // A type outside the map, for example "voice", misses the lookup and falls back to the
        // same drawable that "assignment" maps to.
        return res != null ? res : DrawableIds.alaska_chat_room_type_label_bg;
    }
}
