/*
 * Full-screen detail page for a chat room's experience level, opened through start with the room
 * id. initView sizes the card to the screen, prepares a two-column rewards grid, shows a progress
 * dialog and requests the room's level data. The response is parsed by ChatRoomExpParser and
 * passed to ExpFetchCallback. The two result methods close the dialog. On success the page fills
 * in the level, the progress, the rules, the reward tips and the reward list.
 */
package com.brivotec.chat.exp;

import d.a.net.parse.JsonObjectParser;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.domain.ChatRoomExp;
import com.brivotec.domain.ChatroomLevelReward;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.exp.ChatRoomExpPresenter;
import app.chatroom.exp.ExpFetchCallback;
import app.chatroom.exp.FinishClickListener;
import app.chatroom.exp.LevelRewardViewHolder;
import app.parser.AppUtils;
import app.parser.ChatRoomExpParser;
import app.widget.adapter.MultiTypeAdapter;
import d.a.error.RequestError;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import java.util.Locale;

public class ChatRoomExpDetailActivity extends BaseAppCompatActivity implements ChatRoomExpMvpView {

    public ProgressDialog loadingDialog;
    public ChatRoomExpPresenter expPresenter;
    public ImageView currentLevelIcon;
    public TextView levelTipsText;
    public ProgressBar progressBar;
    public ImageView nextLevelIcon;
    public TextView currentExpText, nextExpText;

    public String roomId;

    public View rulesContainer;
    public View rewardTipsContainer;
    public View rewardListContainer;
    public MultiTypeAdapter<ChatroomLevelReward, ?> rewardAdapter;
    public RecyclerView rewardsRecyclerView;

    public View expCardContainer;

    public TextView rulesText;
    public TextView rewardText;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_exp_detail;
    }

    @Override
    public void initView() {
        expPresenter = new ChatRoomExpPresenter();
        expPresenter.attach(this, this);

        findViewById(ViewIds.iv_back).setOnClickListener(new FinishClickListener(this));
        expCardContainer = findViewById(ViewIds.exp_card_container);
        ImageView background = findViewById(ViewIds.iv_background);

        Glide.with(AppUtils.getAppContext())
                .load(DrawableIds.icon_chatroom_exp_card_bg)
                .into(background);

        ViewGroup.LayoutParams backgroundParams = background.getLayoutParams();
        ViewGroup.LayoutParams params = expCardContainer.getLayoutParams();
        // The card is 95% of the screen width wide, and its height is 0.9151515... times the
        // screen width. A 1080-pixel screen gives 1026 by 988, since the int cast drops the
        // fractions.
        int drawableWidth = (int) (DeviceInfo.getScreenWidth() * 0.95); // specified width of designing
        int drawableHeight = (int) (DeviceInfo.getScreenWidth() * 0.9151515151515152); // height / width
        params.width = drawableWidth;
        params.height = drawableHeight;
        // The container and the background image get the same size, so the background matches the
        // card.
        expCardContainer.setLayoutParams(params);

        backgroundParams.width = drawableWidth;
        backgroundParams.height = drawableHeight;
        background.setLayoutParams(backgroundParams);

        levelTipsText = findViewById(ViewIds.tv_level_tips);
        currentLevelIcon = findViewById(ViewIds.iv_current_level);
        progressBar = findViewById(ViewIds.progressBar);
        nextLevelIcon = findViewById(ViewIds.iv_next_exp_level);
        nextExpText = findViewById(ViewIds.tv_next_exp);
        currentExpText = findViewById(ViewIds.tv_current_exp);
        rulesContainer = findViewById(ViewIds.exp_rules_container);
        rewardTipsContainer = findViewById(ViewIds.exp_reward_tips_container);
        rewardListContainer = findViewById(ViewIds.exp_reward_list_container);

        rulesText = findViewById(ViewIds.tv_exp_rules);
        rewardText = findViewById(ViewIds.tv_exp_reward);

        // Read under the key that start writes.
        roomId = getIntent().getStringExtra(ROOM_ID);

        rewardsRecyclerView = findViewById(ViewIds.rewards_recycler_view);
        // Shows two reward items per row.
        rewardsRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rewardAdapter = new MultiTypeAdapter<>();
        // Every reward uses view type 0, with this layout and LevelRewardViewHolder.
        rewardAdapter.addTypeWithLayout(0, LayoutIds.user_core_item_level_rewards, LevelRewardViewHolder.class);
        rewardsRecyclerView.setAdapter(rewardAdapter);

        // The dialog is shown before the request is sent; both result methods dismiss it.
        showLoading();

        expPresenter.expTracker.getService().getChatroomLevel(roomId)
                .enqueue(new JsonObjectParser<>(new ExpFetchCallback(expPresenter), ChatRoomExpParser.INSTANCE));
    }

    @Override
    public void onGetExpFailed(RequestError error) {
        // Closes the dialog and shows a no-data toast; nothing else on the page changes.
        dismissLoading();
        String data = getString(StringResources.no_data_can_be_displayed);
        ToastUtils.showToast(ChatRoomExpDetailActivity.this, data, 1);
    }

    @Override
    public void onGetExpSuccess(ChatRoomExp expBean) {
        dismissLoading();
        // A null result only closes the dialog.
        if (expBean == null) {
            return;
        }

        // For example, level 3 shows "LV.3", and the next-level icon below loads for level 4.
        levelTipsText.setText(String.format(Locale.US, "LV.%d", expBean.level));
        Glide.with(AppUtils.getAppContext())
                .load(ChatRoomExp.getLevelIconUrl(expBean.level))
                .into(currentLevelIcon);

        currentExpText.setText(expBean.maxExp + "");
        nextExpText.setText(String.format(Locale.US, "/%d", expBean.rewardPoints));

        Glide.with(AppUtils.getAppContext())
                .load(ChatRoomExp.getLevelIconUrl(expBean.level + 1))
                .into(nextLevelIcon);

        // Uses the same percentage rule as the card strip: 0 when rewardPoints is 0, 100 when the
        // values are equal, and otherwise truncated maxExp * 100 / rewardPoints. For example, 250
        // against 1000 gives 25.
        if (expBean.rewardPoints != 0) {
            if (expBean.maxExp == expBean.rewardPoints) {
                progressBar.setProgress(100);
            } else {
                progressBar.setProgress((int) ((expBean.maxExp / (double) expBean.rewardPoints) * 100.0));
            }
        } else {
            progressBar.setProgress(0);
        }

        // The next-level icon is hidden when exp equals level.
        if (expBean.exp == expBean.level) {
            nextLevelIcon.setVisibility(View.GONE);
        }

        // The rules and reward-tips sections are made visible only when their text is non-empty.
        // The name field supplies the rules text and the iconUrl field supplies the reward tips.
        if (!TextUtils.isEmpty(expBean.name)) {
            rulesContainer.setVisibility(View.VISIBLE);
            rulesText.setText(expBean.name);
        }

        if (!TextUtils.isEmpty(expBean.iconUrl)) {
            rewardTipsContainer.setVisibility(View.VISIBLE);
            rewardText.setText(expBean.iconUrl);
        }

        // Rewards are appended to the adapter, and their section is shown only when the list is
        // non-empty.
        if (AppUtils.isNotEmptyCollection(expBean.rewards)) {
            rewardListContainer.setVisibility(View.VISIBLE);
            rewardAdapter.addAll(expBean.rewards);
        }
    }

    /**
     * Extra key shared by start and initView.
     */
    private static final String ROOM_ID = "ROOM_ID";

    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, ChatRoomExpDetailActivity.class);
        intent.putExtra(ROOM_ID, roomId);
        context.startActivity(intent);
    }

    public void showLoading() {
        // The dialog is created lazily, once, and the visibility check keeps it from being shown
        // twice.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }

        if (!loadingDialog.isShowing()) {
            AppUtils.showDialog(loadingDialog);
        }
    }

    public void dismissLoading() {
        AppUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy. The null check covers destruction before
        // initView has created the presenter.
        dismissLoading();
        super.onDestroy();
        if (expPresenter != null) {
            expPresenter.detach();
        }
    }
}
