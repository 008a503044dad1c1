package app.chatroom.entry;

import com.video.mini.R;

/**
 * Layout resource ids that the app.chatroom.entry code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class StoreLayoutIds {
    public static final int activity_chat_rooms = R.layout.activity_chat_rooms;
    public static final int dialog_assignment_list = R.layout.dialog_assignment_list;
    public static final int item_chat_room_assignment = R.layout.item_chat_room_assignment;
    public static final int activity_prepare_chat_room = R.layout.activity_prepare_chat_room;
    public static final int activity_title_layout = R.layout.activity_title_layout;
    public static final int alaska_chatroom_item_vh = R.layout.alaska_chatroom_item_vh;
    public static final int alaska_fragment_share_chat_room = R.layout.alaska_fragment_share_chat_room;
    public static final int alaska_store_item_goods = R.layout.alaska_store_item_goods;
    public static final int assignment_price_item = R.layout.assignment_price_item;
    public static final int assignment_topic_item = R.layout.assignment_topic_item;
    public static final int assignment_type_item = R.layout.assignment_type_item;
    public static final int dialog_assignment_options = R.layout.dialog_assignment_options;
    public static final int dialog_bottom_share = R.layout.dialog_bottom_share;
    public static final int fragment_chat_room_dial_in = R.layout.fragment_chat_room_dial_in;
    public static final int fragment_chat_room_dial_out = R.layout.fragment_chat_room_dial_out;
    public static final int fragment_chat_room_list = R.layout.fragment_chat_room_list;
    public static final int fragment_chat_room_order_list = R.layout.fragment_chat_room_order_list;
    public static final int gift_item = R.layout.gift_item;
    public static final int item_chat_room_order = R.layout.item_chat_room_order;
    public static final int item_chat_room_title = R.layout.item_chat_room_title;
    public static final int item_host_chat_room = R.layout.item_host_chat_room;
    public static final int item_share_chat_room = R.layout.item_share_chat_room;
    public static final int layout_chat_list_item = R.layout.layout_chat_list_item;
    public static final int share_empty_layout = R.layout.share_empty_layout;

    private StoreLayoutIds() {
    }
}
