/*
 * Callbacks that render a TaskState into a header and reward tabs.
 */
package com.video.live.ui.home;

import app.model2.TaskState;
import com.simple.mvp.BattleMvpView;

public interface TaskMvpView extends BattleMvpView {
    void fillData(TaskState task);

    void setupTab(TaskState task);

}
