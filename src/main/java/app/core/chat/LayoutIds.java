package app.core.chat;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.chat code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_living_create_activities = R.layout.activity_living_create_activities;
    public static final int dialog_base_bottom_select = R.layout.dialog_base_bottom_select;
    public static final int dialog_check_in_task = R.layout.dialog_check_in_task;
    public static final int fragment_rank_layout = R.layout.fragment_rank_layout;
    public static final int fragment_rank_list = R.layout.fragment_rank_list;
    public static final int fragment_room_activities_create = R.layout.fragment_room_activities_create;
    public static final int item_check_in_end_layout = R.layout.item_check_in_end_layout;
    public static final int item_check_in_layout = R.layout.item_check_in_layout;
    public static final int item_dialog_bottom_select = R.layout.item_dialog_bottom_select;

    private LayoutIds() {
    }
}
