/*
 * View contract the share presenter calls back: loading state from the parent, pages of followers,
 * load failures and the share result.
 */
package com.brivotec.chatroom.share;

import androidx.annotation.NonNull;

import com.brivotec.alaska.live.base.persenter.AlaskaMvpLoading;
import com.brivotec.user.domain.User;

import java.util.List;

public interface ChatRoomShareMvpView extends AlaskaMvpLoading {
    void loadFailure(@NonNull String message);

    void loadMoreFollowers(@NonNull List<User> list);

    void onShareFailure(@NonNull String message);

    void onShareSuccess();
}
