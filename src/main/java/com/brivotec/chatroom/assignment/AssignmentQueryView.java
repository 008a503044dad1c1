package com.brivotec.chatroom.assignment;

import androidx.annotation.NonNull;

import com.brivotec.alaska.live.base.persenter.AlaskaMvpLoading;

import app.room.model.Counter;

/**
 * Reports the current assignment as a Counter, or a failure message.
 */
public interface AssignmentQueryView extends AlaskaMvpLoading {
    void onQueryCurrentAssignment(@NonNull Counter result);

    void onQueryFailure(@NonNull String msg);
}
