package com.brivotec.chatroom.dial;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;

import app.room.model.Counter;
import com.simple.mvp.BattleMvpView;

/**
 * View callbacks for preparing a call: either the counter and user arrive, or the fetch fails.
 */
public interface PrepareCallMvpView extends BattleMvpView {
    void onFetchData(@NonNull Counter counter, @NonNull User user);

    void onFetchFailure();
}
