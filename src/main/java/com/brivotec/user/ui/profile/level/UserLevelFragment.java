/*
 * Shows the current user's level, experience and level rewards. initWidgets binds the views,
 * attaches the presenter, then starts two asynchronous requests through the presenter's
 * repositories: one for the "me" level, parsed by LevelParser, and one for the reward list, parsed
 * by RewardParser, which is preceded by the loading dialog. Each listener is built around the
 * presenter, and this fragment receives the results through the UserLevelView callbacks. The
 * presenter must be attached before either request is sent, and it is detached in onDestroyView.
 */
package com.brivotec.user.ui.profile.level;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.ui.widgets.CircleImageView;

import app.parser.AppUtils;
import app.parser.ContextUtils;
import app.event.Analytics;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.user.DrawableIds;
import app.user.Ids;
import app.user.Layouts;
import app.user.UserSession;
import app.model.SortedItem;
import app.user.model.UserLevel;
import app.user.repository.api.RewardsApi;
import app.user.repository.api.UserApi;
import app.user.parse.LevelParser;
import app.user.parse.RewardParser;
import app.user.profile.level.LevelFetchListener;
import app.user.profile.level.LevelRewardAdapter;
import app.user.profile.level.LevelRewardsListener;
import app.user.profile.level.UserLevelPresenter;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
public class UserLevelFragment extends BaseFragment implements UserLevelView {

    public TextView frameLevelView;
    public ProgressBar expProgressBar;
    public TextView currentExpView;
    public TextView nextExpView;
    public ProgressBar levelProgressBar;
    public TextView currentLevelView;
    public TextView nextLevelView;
    public View waysLayout1;
    public View waysLayout2;
    public View waysLayout3;
    public RecyclerView rewardsList;
    public TextView todayExpView;
    /**
     * Holds the most recently created dialog, so showLoading can tell whether one is already on
     * screen and dimissLoading can close it.
     */
    public ProgressDialog loadingDialog;
    public LevelRewardAdapter rewardsAdapter = new LevelRewardAdapter();
    public UserLevelPresenter presenter = new UserLevelPresenter();

    public static UserLevelFragment newInstance() {
        return new UserLevelFragment();
    }

    @Override
    public int getContentLayout() {
        return Layouts.user_core_fragment_level;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        findViewById(Ids.level_iv_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handed to the host activity, so it behaves like the system back key.
                getActivity().onBackPressed();
            }
        });
        // Attaching first matters: the rewards request below reaches this fragment through
        // presenter.getView().
        this.presenter.attach(getContext(), this);
        CircleImageView userAvatarView = (CircleImageView) findViewById(Ids.level_iv_user_avatar);
        // The avatar comes from the session's current user, not from the fetched level.
        Glide.with(this.getContext()).load(UserSession.INSTANCE.getCurrentUser().avatar).into(userAvatarView);
        ImageView frameBgView = (ImageView) findViewById(Ids.level_iv_user_frame);
        Glide.with(this.getContext()).load(DrawableIds.level_user_detail_frame).into(frameBgView);
        frameLevelView = (TextView) findViewById(Ids.level_tv_frame_level);
        expProgressBar = (ProgressBar) findViewById(Ids.level_pb_exp_small);
        todayExpView = (TextView) findViewById(Ids.level_tv_today_exp_right);
        currentExpView = (TextView) findViewById(Ids.level_tv_current_exp);
        nextExpView = (TextView) findViewById(Ids.level_tv_next_exp);
        levelProgressBar = (ProgressBar) findViewById(Ids.level_pb_user_level_big);
        currentLevelView = (TextView) findViewById(Ids.level_tv_current_level);
        nextLevelView = (TextView) findViewById(Ids.level_tv_next_level);
        waysLayout1 = findViewById(Ids.level_ll_ways_layout1);
        waysLayout2 = findViewById(Ids.level_ll_ways_layout2);
        waysLayout3 = findViewById(Ids.level_ll_ways_layout3);
        rewardsList = (RecyclerView) findViewById(Ids.level_rv_level_rewards);
        // Rewards are laid out three per row.
        rewardsList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rewardsList.setAdapter(rewardsAdapter);
        // Request the current user's level
        UserLevelPresenter levelPresenter = this.presenter;
        ApiProvider levelApiProvider = levelPresenter.levelRepository;
        // The "me" path asks the level endpoint for the signed-in user. The parsed response goes
        // to this listener, which wraps the presenter.
        LevelFetchListener levelListener = new LevelFetchListener(levelPresenter);
        ((UserApi) levelApiProvider.getService()).getLevel("me").enqueue(new JsonObjectParser<>(levelListener, LevelParser.instance));
        // Request the level rewards while showing the loading dialog
        UserLevelPresenter rewardsPresenter = this.presenter;
        // getView() returns the view attached above, so this calls this fragment's showLoading
        // before the rewards request starts.
        rewardsPresenter.getView().showLoading();
        ApiProvider rewardsApiProvider = rewardsPresenter.rewardsRepository;
        LevelRewardsListener rewardsListener = new LevelRewardsListener(rewardsPresenter);
        ((RewardsApi) rewardsApiProvider.getService()).getRewards().enqueue(new JsonObjectParser<>(rewardsListener, RewardParser.instance));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    public final void updateWayVisibility(View view, String key, JSONObject waysObj) {
        JSONObject waysItemObj = waysObj.optJSONObject(key);
        int visibility = View.VISIBLE;
        // A missing key, a value that is not a JSON object, and an empty object all hide the row.
        // For example, "feed_create": {} hides waysLayout2, and a key absent from ways hides its
        // row too.
        if (waysItemObj == null || waysItemObj.length() <= 0) {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    @Override
    public void showLoading() {
        // Only one dialog is shown at a time: while a dialog is visible, further calls do nothing
        // and create nothing new.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            return;
        }
        this.loadingDialog = new ProgressDialog(getContext());
        ContextUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void dimissLoading() {
        ContextUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public void onFetchUserLevel(UserLevel level) {
        if (level != null) {
            frameLevelView.setText(AppUtils.formatLevel(level.level));
            expProgressBar.setMax(level.expMax);
            expProgressBar.setProgress(level.exp);
            // In a right-to-left layout the numbers are written in reverse order. For example, exp
            // 30 of expMax 100 becomes "100/30" instead of "30/100". Locale.US keeps the digits
            // ASCII whatever the device locale is.
            boolean isRtl = ViewCompat.getLayoutDirection(todayExpView) == ViewCompat.LAYOUT_DIRECTION_RTL;
            String originExpText = String.format(Locale.US, "%1$d/%2$d", level.exp, level.expMax);
            String finalExpText = isRtl ? String.format(Locale.US, "%1$d/%2$d", level.expMax, level.exp) : originExpText;
            todayExpView.setText(finalExpText);
            currentExpView.setText(String.valueOf(level.levelExp));
            nextExpView.setText(String.valueOf(level.nextLevelExp));
            // The large bar tracks progress toward the next level. With levelExp 250 and
            // nextLevelExp 400 it is 62.5% full, while the small bar above uses exp against
            // expMax.
            levelProgressBar.setMax(level.nextLevelExp);
            levelProgressBar.setProgress(level.levelExp);
            currentLevelView.setText(AppUtils.formatLevel(level.level));
            nextLevelView.setText(AppUtils.formatLevel(level.nextLevel));
            // When ways is null, all three rows keep the visibility they had before.
            if (level.ways != null) {
                updateWayVisibility(waysLayout1, "app_duration", level.ways);
                updateWayVisibility(waysLayout2, "feed_create", level.ways);
                updateWayVisibility(waysLayout3, "gift_contribution", level.ways);
            }
        }
        // The analytics event is logged even when level is null. In that case the current user's
        // authority value is sent under "user_level".
        Bundle extra = new Bundle();
        extra.putInt("user_level", level != null ? level.level : UserSession.INSTANCE.getCurrentUser().authority);
        Analytics.getInstance().logEvent("enter_user_level_page", extra);
    }

    @Override
    public void onFetchLevelRewards(List<SortedItem> list) {
        // A null or empty list leaves the adapter unchanged. Otherwise the items are appended to
        // whatever the adapter already holds.
        if (ContextUtils.isNotEmptyCollection(list)) {
            rewardsAdapter.addAll(list);
        }
    }
}
