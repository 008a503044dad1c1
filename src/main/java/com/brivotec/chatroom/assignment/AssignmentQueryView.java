package com.brivotec.chatroom.assignment;

import androidx.annotation.NonNull;

import com.brivotec.alaska.live.base.persenter.AlaskaMvpLoading;

import core.app.common.domain.assignment.AssignmentInfo;

/**
 * Reports the room's current assignment, or a failure message.
 */
public interface AssignmentQueryView extends AlaskaMvpLoading {
    void onQueryCurrentAssignment(@NonNull AssignmentInfo result);

    void onQueryFailure(@NonNull String msg);
}
