package com.brivotec.chatroom.dial;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;

import core.app.common.domain.assignment.AssignmentInfo;
import com.simple.mvp.BattleMvpView;

/**
 * View callbacks for preparing a call: either the assignment and user arrive, or the fetch fails.
 */
public interface PrepareCallMvpView extends BattleMvpView {
    void onFetchData(@NonNull AssignmentInfo assignmentInfo, @NonNull User user);

    void onFetchFailure();
}
