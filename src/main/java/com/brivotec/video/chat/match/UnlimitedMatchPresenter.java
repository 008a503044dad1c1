/*
 * Holds the state of one matching session, which the activity reads and changes directly: the
 * channel used to send "enter" and "exit" actions, the fetched users, the index of the next one to
 * dial, the user now being dialed and whether matching is running. startMatch sets isMatching
 * before sending "enter" with a callback bound to this presenter. Both attach paths pass the view
 * on as an UnlimitedMatchMvpView, so a view of another type fails with a ClassCastException.
 */
package com.brivotec.video.chat.match;

import android.content.Context;

import com.brivotec.network.domain.MatchEntrance;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.live.network.GiftRepository;
import app.match.ui.MatchStartCallback;
import com.simple.mvp.BattleMvpView;

import java.util.ArrayList;
import java.util.List;

public class UnlimitedMatchPresenter extends SafePresenter {
    public static final int INITIAL_STATE = 0;
    public GiftRepository matchChannel;
    /**
     * Index into userList of the next user to dial; it starts at INITIAL_STATE, that is 0.
     */
    public int nextUserIndex;
    public boolean isMatching;
    public User currentUser;
    public List<User> userList;

    public UnlimitedMatchPresenter() {
        this.matchChannel = new GiftRepository();
        this.nextUserIndex = INITIAL_STATE;
        this.isMatching = false;
        this.userList = new ArrayList<>();
    }

    /**
     * isMatching is set before the request, so a back press while "enter" is pending still runs
     * the exit path.
     */
    public void startMatch() {
        isMatching = true;
        matchChannel.fetchAction("enter", new MatchStartCallback(this));
    }

    public void attachView(Context context, UnlimitedMatchMvpView mvpView) {
        super.attach(context, mvpView);
    }

    @Override
    public void attach(Context context, BattleMvpView mvpView) {
        super.attach(context, (UnlimitedMatchMvpView) mvpView);
    }

    public interface UnlimitedMatchMvpView extends BattleMvpView {
        void dimissLoading();

        void onStartComplete();

        void onNoUserFetched();

        void onLoadConfig(MatchEntrance entrance);
    }
}
