/*
 * Zero-argument function whose invoke creates a new TaskPresenter each time; its shared INSTANCE
 * is what TaskFragment hands to its presenter lazy.
 */
package com.video.live.ui.home;

import app.home.tabs.TaskPresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskPresenterFactory extends Lambda<TaskPresenter> implements Function0<TaskPresenter> {
    public static final TaskPresenterFactory INSTANCE = new TaskPresenterFactory();

    public TaskPresenterFactory() {
        super(0);
    }

    @Override
    public TaskPresenter invoke() {
        return new TaskPresenter();
    }
}
