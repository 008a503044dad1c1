/*
 * Defines the callbacks for the assignment options flow, on top of loading: invalid assignment
 * info, a created assignment's boss and assignment ids, and failure or success when fetching
 * options.
 */
package com.brivotec.chatroom.assignment;

import androidx.annotation.NonNull;

import com.brivotec.alaska.live.base.persenter.AlaskaMvpLoading;

import app.room.model.RoomState;

public interface AssignmentOptionView extends AlaskaMvpLoading {
    void onAssignmentInfoIllegal(@NonNull String msg);

    void onCreateAssignmentSuccess(@NonNull int bossId, @NonNull int assignmentId);

    void onFetchAssignmentOptionFailure(@NonNull String msg);

    void onFetchAssignmentOptionSuccess(@NonNull RoomState option);
}
