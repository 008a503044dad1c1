package app.videochat.signal;

import com.brivotec.user.domain.User;

/**
 * Receives the in-call game signals SignalController dispatches: the friend asks to load the game,
 * starts a game round, or syncs the game state.
 */
public interface FriendGameListener {

    void onReceiveLoadCmd(User user);

    void onFriendStartSexGame(User user, String gameId, String action, String position, boolean isMyGame,
                              boolean isLeft);

    void onReceiveFriendState(User user);
}
