/*
 * Click listener for `NewbieRewardDialog`, with the action code choosing the behaviour. Code 0
 * dismisses the dialog. Code 1 requests the newbie gift through `NewUserApi` using the presenter's
 * repository, with the reply parsed by `StatusParser` and delivered to `NewbieRewardTakeCallback`.
 * The owner is stored untyped and cast on each click, so it must be a `NewbieRewardDialog` for
 * both codes.
 */
package com.brivotec.chat.list.main;

import android.view.View;

import com.brivotec.chat.list.presenter.NewbieRewardPresenter;

import app.chat.list2.NewbieRewardTakeCallback;
import app.api.NewUserApi;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;

public final class RewardClickListener implements View.OnClickListener {

    private final int action;

    private final Object owner;

    public RewardClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NewbieRewardDialog dialog = (NewbieRewardDialog) owner;
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                NewbieRewardPresenter presenter = ((NewbieRewardDialog) owner).presenter;
                ApiProvider rewardRepository = presenter.rewardRepository;
                NewbieRewardTakeCallback callback = new NewbieRewardTakeCallback(presenter);
                ((NewUserApi) rewardRepository.createService()).getNewUserGif().enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
                return;
            default:
                // Any other code ends in a `NullPointerException`, since throwing null raises one.
                throw null;
        }
    }
}
