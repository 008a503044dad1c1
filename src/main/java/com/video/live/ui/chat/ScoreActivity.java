/*
 * Shows the rating screen after a voice or video call. initWidgets registers for EventBus events
 * and binds the required views, throwing if one is missing. It then gets a ScoreViewModel, shows a
 * loading dialog and requests the call info with tags for the call type. Finally it wires the
 * rating bar, a two-column tag grid and the submit button to listener classes that receive this
 * activity, and observes the view model's submit, toast and score results. A RoomFlagModel event
 * closes the screen, and onDestroy dismisses both dialogs and unregisters from EventBus.
 */
package com.video.live.ui.chat;

import d.a.net.parse.JsonObjectParser;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.CallEvents;
import app.gift.dialog.GiftLoadingDialog;
import app.live.score.RatingChangeListener;
import app.live.score.ScoreResultObserver;
import app.live.score.ScoreSubmitObserver;
import app.live.score.SubmitClickListener;
import app.live.score.TagClickListener;
import app.live.score.input.ScoreInputDialog;
import app.parser.AppUtils;
import app.parser.ScoreResultParser;
import app.score.data.ScoreResultCallback;
import app.score.data.ScoreViewModel;
import app.ui.binding3.RatingDetailBinding;
import app.ui.score.ScoreTagViewHolder;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.viewmodel.ToastObserver;
import app.widget.adapter.MultiTypeAdapter;
import video.room.model.RoomFlagModel;

import com.brivotec.network.domain.ScoreResult;
import com.brivotec.network.domain.TagText;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
@XPath
public class ScoreActivity extends DialCompatActivity {

    @XParam
    public String mRoomId;
    @XParam
    public String mAvatar;
    @XParam
    public String mUserName;
    @XParam
    public boolean isAudioCall;

    public RatingDetailBinding binding;
    public GiftLoadingDialog loader;
    /**
     * Label resources for the five score levels, ordered from level 1 to level 5.
     */
    public int[] scoreLevelStrings = {R.string.score_level_1, R.string.score_level_2, R.string.score_level_3,
            R.string.score_level_4, R.string.score_level_5};
    public ScoreResult scoreResult;
    public int selectedIndex;
    /**
     * resetTags empties this list and clears the selection and label of each tag it held.
     */
    public List<TagText> tags = new ArrayList<>();


    public MultiTypeAdapter<TagText, ?> tagAdapter = new MultiTypeAdapter<>();
    public ScoreViewModel viewModel;
    public TagText selectedTag;



    public ScoreInputDialog dialog;


    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.layout_score;
    }

    @Override
    public void initWidgets() {
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // RoomFlagModel events on the main thread.
        EventBus.getDefault().register(this);
        View rootView = findViewById(R.id.root_view);
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each lookup first records its id here, so a break leaves the id of the view that was
        // null; for example a missing score_rate makes the exception name that resource.
        int missingId;
        // Every view of the layout is required; a missing one ends in the exception below
        bindViews:
        {
            missingId = R.id.score_close;
            ImageView scoreClose = (ImageView) rootView.findViewById(R.id.score_close);
            if (scoreClose == null) {
                break bindViews;
            }
            missingId = R.id.score_level;
            TextView scoreLevel = (TextView) rootView.findViewById(R.id.score_level);
            if (scoreLevel == null) {
                break bindViews;
            }
            missingId = R.id.score_pt_worker_avatar;
            CircleImageView avatar = (CircleImageView) rootView.findViewById(R.id.score_pt_worker_avatar);
            if (avatar == null) {
                break bindViews;
            }
            missingId = R.id.score_rate;
            AppCompatRatingBar rate = (AppCompatRatingBar) rootView.findViewById(R.id.score_rate);
            if (rate == null) {
                break bindViews;
            }
            missingId = R.id.score_submit;
            TextView submit = (TextView) rootView.findViewById(R.id.score_submit);
            if (submit == null) {
                break bindViews;
            }
            missingId = R.id.score_tag_container;
            LinearLayout tagContainer = (LinearLayout) rootView.findViewById(R.id.score_tag_container);
            if (tagContainer == null) {
                break bindViews;
            }
            missingId = R.id.score_tags;
            RecyclerView tagList = (RecyclerView) rootView.findViewById(R.id.score_tags);
            if (tagList == null) {
                break bindViews;
            }
            missingId = R.id.score_user_name;
            TextView userName = (TextView) rootView.findViewById(R.id.score_user_name);
            if (userName == null) {
                break bindViews;
            }
            missingId = R.id.top_wrapper_layout;
            LinearLayout topWrapper = (LinearLayout) rootView.findViewById(R.id.top_wrapper_layout);
            if (topWrapper == null) {
                break bindViews;
            }
            // rootView is passed twice, once cast as the binding's root and once as rootLayout;
            // both refer to the same LinearLayout.
            binding = new RatingDetailBinding((LinearLayout) rootView, rootLayout, scoreClose, scoreLevel, avatar, rate,
                    submit, tagContainer, tagList, userName, topWrapper);

            viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                    .get(ScoreViewModel.class);
            loader = AppUtils.createLoadingDialog(this);
            // The loader is dismissed in onDestroy.
            loader.showIfAlive();
            ScoreResultCallback callback = new ScoreResultCallback(viewModel);
            // isAudioCall true requests "voice" call info, false requests "video".
            String callType = isAudioCall ? "voice" : "video";
            // The request runs asynchronously through enqueue; ScoreResultParser parses the JSON
            // response and hands it to a callback that wraps the view model.
            viewModel.repository.getApi().getCallInfoWithTag(callType)
                    .enqueue(new JsonObjectParser<>(callback, new ScoreResultParser()));
            binding.iconImage.setOnClickListener(v -> finish());
            // A null or empty avatar skips loading, and the image view keeps whatever the layout
            // gives it; otherwise the default avatar is used both while loading and on error.
            if (!TextUtils.isEmpty(mAvatar)) {
                Glide.with(this).load(mAvatar).error(R.drawable.alaska_icon_avatar_default).placeholder(R.drawable.alaska_icon_avatar_default).into(binding.avatarImage);
            }
            ViewGroup.LayoutParams params = binding.footerLayout.getLayoutParams();
            // The footer takes five ninths of the screen height, computed in float and truncated;
            // for example a 1800 px screen gives 1800 / 9 * 5 = 1000 px.
            params.height = (int) (DeviceInfo.getScreenHeight() / 9f * 5f);
            binding.footerLayout.setLayoutParams(params);
            // String.valueOf turns a null user name into the text "null" instead of failing.
            binding.countText.setText(String.valueOf(mUserName));

            binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

            tagAdapter.addType(0, ScoreTagViewHolder.class);
            // Tag items are laid out two per row.
            binding.commentList.setLayoutManager(new GridLayoutManager(this, 2));
            binding.commentList.setAdapter(tagAdapter);


            tagAdapter.setItemClickListener(new TagClickListener(this));

            binding.subtitleText.setOnClickListener(new SubmitClickListener(this));
            viewModel.jsonResult.observe(this, new ScoreSubmitObserver(this));
            viewModel.toastMessage.observe(this, new ToastObserver() {
                @Override
                public void onChanged(@Nullable String content) {
                    // A toast appears only for non-empty content, but the activity finishes on
                    // every emission, including empty or null ones.
                    if (!TextUtils.isEmpty(content)) {
                        ToastUtils.showToast(AppUtils.getAppContext(), content, Toast.LENGTH_SHORT);
                    }
                    ScoreActivity.this.finish();
                }
            });
            viewModel.scoreResult.observe(this, new ScoreResultObserver(this));
            CallEvents.trackEvent("show_user_score_page", null);
            // Returning here skips the missing-view exception, which is reached only by a break
            // from the block.
            return;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomFlagModel model) {
        // The input dialog is dismissed before finishing; it may never have been created.
        AppUtils.dismissDialog(dialog);
        finish();
        CallEvents.trackEvent("close_score_page_by_call", null);
    }


    @Override
    public void setStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.main_girl_wall_status_bar));
    }



    /**
     * Clears the selection and label of every tag in the list, then empties both the list and the
     * adapter. Only the adapter is refilled with texts, so the list stays empty after the call.
     */
    public final void resetTags(List<TagText> texts) {
        for (int i = 0; i < tags.size(); i++) {
            TagText tag = tags.get(i);
            tag.selected = false;
            tag.label = "";
        }
        tags.clear();
        tagAdapter.clear();
        tagAdapter.addAll(texts);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed here, covering the case where the activity is destroyed while
        // either is still showing.
        AppUtils.dismissDialog(loader);
        AppUtils.dismissDialog(dialog);
        EventBus.getDefault().unregister(this);
    }
}
