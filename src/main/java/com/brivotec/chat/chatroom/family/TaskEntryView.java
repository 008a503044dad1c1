/*
 * Inflates the task-entry layout into this frame and exposes the red-point view from it through a
 * public field.
 */
package com.brivotec.chat.chatroom.family;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.family.ui.AppSingletons;
import app.chat.LayoutIds;
import app.chat.ViewIds;

public final class TaskEntryView extends FrameLayout {
    public View redPointView;

    public TaskEntryView(Context context) {
        this(context, null);
    }

    public TaskEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppSingletons instance = AppSingletons.INSTANCE;
        AppSingletons.INSTANCE.getFamilyPageActions();
        // With this view as root and attach set to true, the layout's views become children of
        // this frame, so the lookup below can find the red point.
        LayoutInflater.from(context).inflate(LayoutIds.chat_view_task_entry, this, true);
        View findViewById = findViewById(ViewIds.view_red_point);
        this.redPointView = findViewById;
    }
}
