package com.syvano;

/**
 * One row of the setting menu: its number (what a tap on it does), icon, title, an optional value
 * shown on the right (e.g. the current language), whether a red mark is shown (e.g. an update is
 * available) and its kind (1 = an action, 2 = opens a page, 3 = opens a page and shows the value).
 */
public class TaskState {
    public int number;
    public int iconRes;
    public int titleRes;
    public String value = "";
    public boolean marked;
    public int type;

    public static TaskState create(int number, int iconRes, int titleRes, int type) {
        TaskState state = new TaskState();
        state.number = number;
        state.iconRes = iconRes;
        state.titleRes = titleRes;
        state.type = type;
        return state;
    }

    public static TaskState create(int number, int iconRes, int titleRes, String value, int type) {
        TaskState state = create(number, iconRes, titleRes, type);
        state.value = value == null ? "" : value;
        return state;
    }

    public static TaskState create(int number, int iconRes, int titleRes, boolean marked, int type) {
        TaskState state = create(number, iconRes, titleRes, type);
        state.marked = marked;
        return state;
    }
}
