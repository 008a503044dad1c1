/*
 * Drives the experience strip on a chat room card: the level icon, the progress bar, the current
 * and target points, and the contributed-coins count. setup binds the card's views, then fills
 * them from experience data the room view already holds, or fetches the day's figures when it
 * holds none. A listener registered with the shared ExpListenerDispatcher pushes total, progress
 * and level changes into the views until unbindView removes it. Fetched results arrive in
 * onGetExpSuccess, which also hands the level to the chat room view and its room object.
 */
package com.brivotec.chat.exp;

import d.a.net.parse.JsonObjectParser;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomExp;
import com.brivotec.ui.widgets.TextDrawableView;

import app.chat.ViewIds;
import app.chatroom.exp.ChatRoomExpPresenter;
import app.chatroom.exp.ExpDetailClickListener;
import app.chatroom.exp.ExpLevelUpgradeDialog;
import app.chatroom.exp.ExpListener;
import app.chatroom.exp.ExpListenerDispatcher;
import app.chatroom.exp.ExpRefreshCallback;
import app.chatroom.exp.ExpUpgradePermissionDialog;
import app.chatroom.exp.RankClickListener;
import app.chat.config3.ChatConfig;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.parser.AppUtils;
import app.parser.ChatRoomDayExpParser;
import d.a.error.RequestError;

import java.util.Locale;

public class ChatRoomExpBoardHelper extends BasePresenter implements ChatRoomExpMvpView {
    public ChatRoomExpPresenter expPresenter = new ChatRoomExpPresenter();

    public ChatRoomExp chatRoomExp;
    public boolean upgradeAnimEnabled;

    /**
     * The view lookups come first because onGetExpSuccess, which can be called within this method,
     * writes into those views.
     */
    public ChatRoomExpBoardHelper setup(View card) {
        card.findViewById(ViewIds.exp_container).setOnClickListener(new ExpDetailClickListener(this));
        expLevelView = card.findViewById(ViewIds.iv_top_exp_level);
        expProgress = card.findViewById(ViewIds.pb_top_exp_progress);
        currentExpText = card.findViewById(ViewIds.tv_top_current_exp);
        nextExpText = card.findViewById(ViewIds.tv_top_next_exp);
        winnerView = card.findViewById(ViewIds.tv_room_winner);
        winnerView.setOnClickListener(new RankClickListener(this));
        winnerView.setText(ChatRoomMenuHelper.formatCount(getChatRoomView().roomContributedCoins));
        chatRoomExp = getChatRoomView().getRoomExp();
        if (chatRoomExp == null) {
            loadExpDetail();
        } else {
            onGetExpSuccess(chatRoomExp);
        }
        ExpListenerDispatcher dispatcher = ExpListenerDispatcher.INSTANCE;
        // The contains check stops repeated setup calls from registering the same listener twice.
        if (expListener != null && !dispatcher.listeners.contains(expListener)) {
            dispatcher.listeners.add(expListener);
        }
        // A dispatcher total of -1 means nothing is cached. Any value of 0 or more is replayed at
        // once, so the winner text is current without waiting for the next change.
        long exp = ExpListenerDispatcher.INSTANCE.exp;
        if (exp >= 0) {
            expListener.onTotalExpChanged(exp);
        }
        return this;
    }

    @Override
    public void unbindView() {
        super.unbindView();
        expPresenter.detach();
        ExpListenerDispatcher dispatcher = ExpListenerDispatcher.INSTANCE;
        dispatcher.listeners.remove(expListener);
        // no listeners left: reset the cached total
        if (dispatcher.listeners.isEmpty()) {
            // setup skips the replay while the total is -1.
            dispatcher.exp = -1L;
        }
    }

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        expPresenter.attach(chatRoomView.getContext(), this);
    }

    public final void loadExpDetail() {
        String roomId = getChatRoomView().getRoomId();
        // The response is parsed by ChatRoomDayExpParser and handed to ExpRefreshCallback wrapped
        // around expPresenter.
        expPresenter.expTracker.getService().getDayExp(roomId)
                .enqueue(new JsonObjectParser<>(new ExpRefreshCallback(expPresenter), ChatRoomDayExpParser.INSTANCE));
    }

    @Override
    public void onGetExpSuccess(ChatRoomExp exp) {
        // Stored before updateExpProgress runs, because it reads rewardPoints from this object.
        this.chatRoomExp = exp;
        updateExpLevel(exp.level);
        // maxExp is shown as the current points and rewardPoints as the target; for example, 120
        // and 500 display as "120" and "/500".
        updateExpProgress(exp.maxExp);
        nextExpText.setText(String.format(Locale.US, "/%d", exp.rewardPoints));
        ChatRoomActivity activity = getChatRoomView().getShowDialogActivity();
        // The permission dialog shows only for the room owner, only with a non-empty message and
        // only while the exp_upgrade_enable flag is true. The flag is then set to false, so the
        // dialog appears once.
        if (activity != null
                && getChatRoomView().isRoomOwner()
                && !TextUtils.isEmpty(exp.desc)
                && ChatConfig.getInstance().getBoolean("exp_upgrade_enable", true)) {
            new ExpUpgradePermissionDialog(activity).showWithMessage(exp.desc);
            ChatConfig.getInstance().putBoolean("exp_upgrade_enable", false);
        }
        getChatRoomView().updateRoomExp(exp);

        // The level is mirrored onto the room object only when one is present.
        if (getChatRoomView().getChatRoomObj() != null) {
            getChatRoomView().getChatRoomObj().level = exp.level;
        }
    }

    @Override
    public void onGetExpFailed(RequestError error) {

    }

    public final void updateExpLevel(int level) {
        ChatRoom chatRoom = getChatRoomView().getChatRoomObj();
        if (chatRoom != null) {
            chatRoom.level = level;
        }
        String url = ChatRoomExp.getLevelIconUrl(level);
        Glide.with(AppUtils.getAppContext())
                .load(url)
                .into(expLevelView);
    }

    /**
     * Shows the value as the current points, stores it back as chatRoomExp.maxExp and converts it
     * to a truncated percentage of rewardPoints. For example, 120 against 500 gives 24. With no
     * experience data, or with a target of 0, the bar is set to 0, which also avoids dividing by
     * zero.
     */
    public final void updateExpProgress(int updateProgress) {
        currentExpText.setText(String.valueOf(updateProgress));
        if (chatRoomExp != null) {
            if (chatRoomExp.rewardPoints == 0) {
                expProgress.setProgress(0);
            } else {
                chatRoomExp.maxExp = updateProgress;
                // Equal values set 100 directly instead of going through the division.
                if (updateProgress == chatRoomExp.rewardPoints) {
                    expProgress.setProgress(100);
                } else {
                    int exProgress = (int) ((updateProgress / (double) chatRoomExp.rewardPoints) * 100.0);
                    expProgress.setProgress(exProgress);
                }
            }
        } else {
            expProgress.setProgress(0);
        }
    }

    /**
     * Registered with ExpListenerDispatcher in setup and removed in unbindView.
     */
    public ExpListener expListener = new ExpListener() {
        @Override
        public void onTotalExpChanged(long totalContributes) {
            winnerView.setText(ChatRoomMenuHelper.formatCount(totalContributes));
        }

        @Override
        public void onExpLevelUpgrade(int newLevel) {
            // The level-up dialog plays only after showUpgradeAnim(true), and only when an
            // activity is available to show it.
            if (upgradeAnimEnabled) {
                // upgrade exp anim
                ChatRoomActivity activity = getChatRoomView().getShowDialogActivity();
                if (activity != null) {
                    new ExpLevelUpgradeDialog(activity)
                            .showWithLevel(newLevel);
                }
            }

            updateExpLevel(newLevel);
            // Refetches so that the progress and target reflect the new level.
            loadExpDetail();
        }

        @Override
        public void onExpUpdate(int updateProgress) {
            updateExpProgress(updateProgress);
        }
    };

    public void showUpgradeAnim(boolean isSelfPicked) {
        // Sets the flag that onExpLevelUpgrade checks before playing the level-up dialog.
        upgradeAnimEnabled = isSelfPicked;
    }

    public ImageView expLevelView;
    public ProgressBar expProgress;
    public TextView currentExpText;
    public TextView nextExpText;
    public TextDrawableView winnerView;


}
