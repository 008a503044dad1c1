/*
 * Shows a gallery of MV effect templates above a list of preview videos. From there the user can
 * open the MV maker, the photo picker, the video picker or the camera. onPreInit wires the views,
 * the EffectListController that drives the previews and the MoreEffectPresenter panel, then shows
 * a loading dialog and asks MvEffectPresenter to load effects. The MvEffectView callbacks
 * showEffects and showEmpty dismiss the dialog and either build the gallery or toast a failure.
 * Gallery selection and preview paging follow each other through selectItem and the page listener.
 * selectedPosition remembers the last real effect so the gallery can return to it after the photo
 * entry opens the picker.
 */
package com.milavia.video.mvp.main.effects;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.base.VideoBaseActivity;
import com.milavia.video.mvp.main.MoreEffectRecyclerView;
import com.milavia.video.mvp.main.effects.helper.EffectListController;
import com.milavia.video.mvp.main.effects.helper.GuideAnimation;
import com.milavia.video.mvp.main.effects.helper.MoreEffectPresenter;
import com.milavia.video.mvp.main.effects.adapter.EffectAdapter;
import com.milavia.video.mvp.main.effects.adapter.GalleryLayoutManager;
import com.milavia.video.mvp.main.recorder.VideoRecorderActivity;
import com.milavia.video.mvp.mvmaker.AppMvPreviewActivity;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.listener.ItemClickListener;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.syvano.LoadingDialog;
import com.syvano.MvResourceItem;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.intent.ExtrasManager;
import com.syvano.mvmaker.ActivityShareHost;
import com.syvano.mvmaker.MvResourceLoader;

import java.util.List;

public class EffectsPreviewActivity extends VideoBaseActivity implements View.OnClickListener, MvEffectPresenter.MvEffectView {

    private String updateSrc;
    private String categoryId;
    private String topicId;
    private RecyclerView effectList;
    private RecyclerView videoList;
    private MoreEffectRecyclerView moreEffectList;
    private TextView effectSelectButton;
    private TextView postVideoButton;
    private TextView openCameraButton;
    private ScrollFrameLayout scrollFrame;
    private EffectAdapter effectAdapter;
    private EffectListController effectPlayer;
    private MoreEffectPresenter moreEffectController;
    private GuideAnimation fingerTipsController;
    private LoadingDialog loadingDialog;

    private MvEffectPresenter presenter = new MvEffectPresenter();

    private ActivityShareHost mvMakerCallback;
    private MvResourceLoader mvMaker;

    /**
     * Index of the last selected item that is not the photo-movie entry. It starts at 2 to match
     * the initial gallery index chosen in showEffects.
     */
    private int selectedPosition = 2;
    private boolean resumed = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private void jumpMvMaker(final MvResourceItem item, final boolean fromMore) {
        // Drops rapid repeat taps and any request made while the previous loader is still
        // downloading, so a new MvResourceLoader is not started over a running one.
        if (ClickUtils.isFastClick() || (mvMaker != null && mvMaker.isDownloading())) {
            Log.d("EffectsPreviewActivity", "jumpMvMaker: filter multi click");
            return;
        }
        // The host hands this activity to the loader. When onShare is called, it tracks
        // mv_click_enter with from_more and opens AppMvPreviewActivity for the item with the page,
        // category and topic strings.
        mvMakerCallback = new ActivityShareHost() {
            @Override
            public Activity getHostActivity() {
                return EffectsPreviewActivity.this;
            }

            @Override
            public void onShare(String title, String desc, String shareUrl) {
                Bundle params = buildTrackingBundle();
                params.putBoolean("from_more", fromMore);
                EventTracker.track("mv_click_enter", params);
                AppMvPreviewActivity.startWithItem(
                        EffectsPreviewActivity.this, item, updateSrc, categoryId, topicId);
            }
        };
        // Each call replaces the previous loader and callback, and the isDownloading check above
        // reads the replacement on the next call.
        mvMaker = new MvResourceLoader(mvMakerCallback, item);
        mvMaker.load();
    }

    /**
     * Stays true until the first selection at index 2, which is tracked as the default selection;
     * every later selection reports default_select false.
     */
    private boolean defaultSelectPending = true;

    private void setupGallery(int initialPosition) {
        galleryLayoutManager = new GalleryLayoutManager(0);
        galleryLayoutManager.attach(effectList, initialPosition);
        galleryLayoutManager.setItemTransformer(new EffectItemTransformer());
        // Every selection reported by the layout manager is tracked with its index and then
        // applied through selectItem. On a first load of five items, index 2 is logged with
        // default_select true.
        galleryLayoutManager.setOnItemSelectedListener((parent, itemView, index) -> {
            Bundle params = buildTrackingBundle();
            if (index == 2 && defaultSelectPending) {
                params.putBoolean("default_select", true);
                defaultSelectPending = false;
            } else {
                params.putBoolean("default_select", false);
            }
            params.putInt("select_position", index);
            EventTracker.track("mv_select_item", params);

            selectItem(index);
        });
    }

    private GalleryLayoutManager galleryLayoutManager;

    /**
     * The photo-movie entry opens the picker and leaves selectedPosition unchanged. Any other item
     * becomes the selection, and the preview list scrolls to the same index, with negative
     * positions clamped to 0.
     */
    private void selectItem(int position) {
        MvResourceItem item = (MvResourceItem) effectAdapter.getItem(position);
        if (item.isPhotoMovieEntry()) {
            openPhotoPicker();
        } else {
            selectedPosition = position;
            effectPlayer.scrollToPosition(position <= 0 ? 0 : position);
        }
        if (fingerTipsController != null) {
            fingerTipsController.onItemSelected(item);
        }
    }

    /**
     * Reads the launch context with empty-string defaults, which must happen before
     * buildTrackingBundle or any launch forwards these values.
     */
    private void readExtras(Intent intent) {
        updateSrc = ExtrasManager.getInstance().getStringOrDefault(intent, "currentPage", "");
        categoryId = ExtrasManager.getInstance().getStringOrDefault(intent, "currentCate", "");
        topicId = ExtrasManager.getInstance().getStringOrDefault(intent, "topicKey", "");
    }

    private void openPhotoPicker() {
        ChoosePhotoActivity.start(this, updateSrc, categoryId, topicId);
        EventTracker.track("click_photo_movie", buildTrackingBundle());
        // 250 ms after the picker starts, the gallery scrolls back to the last real effect. With
        // selectedPosition 3, landing on the photo entry opens the picker and the gallery returns
        // to 3.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                effectList.smoothScrollToPosition(selectedPosition);
            }
        }, 250L);
    }

    /**
     * update_src and category_id are always put, but topic_id only when topicId is non-empty.
     */
    private Bundle buildTrackingBundle() {
        Bundle params = new Bundle();
        params.putString("update_src", updateSrc);
        params.putString("category_id", categoryId);
        if (!TextUtils.isEmpty(topicId)) {
            params.putString("topic_id", topicId);
        }
        return params;
    }

    @Override
    public void showEffects(List<MvResourceItem> data) {
        effectAdapter.setData(data);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The initial index is 2 with three or more items and 1 with exactly two, so 5 items start
        // on index 2 and 2 items on index 1. With zero or one item, no gallery manager is created
        // and the preview list is not bound.
        int initialIndex = 2;
        if (data.size() > 2) {
            setupGallery(initialIndex);
            effectPlayer.bind(videoList, data, initialIndex);
            selectedPosition = initialIndex;
        } else if (data.size() > 1) {
            initialIndex = 1;
            setupGallery(initialIndex);
            effectPlayer.bind(videoList, data, initialIndex);
            selectedPosition = initialIndex;
        }
        effectList.setAdapter(effectAdapter);
        effectAdapter.setOnItemClickListener(new ItemClickListener<MvResourceItem>() {
            @Override
            public void onItemClick(MvResourceItem item, int position) {
                // A tap on the current item acts on it, opening the photo picker or, on API 17 and
                // up, the MV maker. A tap on any other item only scrolls the gallery to it.
                if (galleryLayoutManager.getCurrentPosition() == position) {
                    if (item.isPhotoMovieEntry()) {
                        openPhotoPicker();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        jumpMvMaker(item, false);
                    }
                } else {
                    effectList.smoothScrollToPosition(position);
                }
            }
        });
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        readExtras(getIntent());
        setFinishOnClick(this, R.id.btn_back);
        // Routes the back button through onBackPressed, so an expanded more-effects panel
        // collapses before the screen closes; fast repeat taps are dropped.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                onBackPressed();
            }
        });

        presenter.attach(EffectsPreviewActivity.this, this);
        effectList = (RecyclerView) findViewById(R.id.effect_list);
        videoList = (RecyclerView) findViewById(R.id.video_list);
        moreEffectList = (MoreEffectRecyclerView) findViewById(R.id.more_list);
        effectSelectButton = (TextView) findViewById(R.id.effect_select);
        postVideoButton = (TextView) findViewById(R.id.effect_post_video);
        openCameraButton = (TextView) findViewById(R.id.effect_open_camera);
        scrollFrame = (ScrollFrameLayout) findViewById(R.id.scroll_frame_layout);

        effectSelectButton.setOnClickListener(this);
        postVideoButton.setOnClickListener(this);
        openCameraButton.setOnClickListener(this);
        effectAdapter = new EffectAdapter();
        effectPlayer = new EffectListController();
        // When the preview list moves to another page, the gallery scrolls to the same index so
        // the two lists stay aligned.
        effectPlayer.setPageListener(page -> {
            if (effectList != null) {
                effectList.smoothScrollToPosition(page);
            }
        });

        // Items picked in the more-effects panel open the MV maker with from_more true, and below
        // API 17 the tap does nothing.
        moreEffectController = new MoreEffectPresenter(moreEffectList);
        moreEffectController.setItemListener(item -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                jumpMvMaker(item, true);
            }
        });
        // bind takes the EffectListController, so effectPlayer must already exist here.
        moreEffectController.bind(scrollFrame, effectPlayer);
        fingerTipsController = new GuideAnimation();
        fingerTipsController.setTarget(findViewById(R.id.finger_tips_guide));
        loadingDialog = LoadingDialog.create(this, getString(R.string.request_loading), false);
        loadingDialog.show();
        presenter.loadEffects();

        findViewById(R.id.image_arrow).setOnClickListener(this);
        findViewById(R.id.text_arrow).setOnClickListener(this);
        // The finger-tips guide appears 3 seconds after setup unless onDestroy removes the pending
        // runnable first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fingerTipsController.show();
            }
        }, 3000L);
        EventTracker.track("mv_maker_page_show", buildTrackingBundle());
    }

    @Override
    protected void initStatusBar() {
        // Hides the system bars. onResume calls this again so they stay hidden after returning
        // from another screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    protected void applyStatusBarColor() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_effects_preview;
    }

    @Override
    public void showEmpty() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(getApplicationContext(), R.string.request_loading_failed);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded more-effects panel and resets its scroll, and only a
        // collapsed panel lets the activity close.
        if (scrollFrame != null && scrollFrame.isExpanded()) {
            scrollFrame.collapse();
            moreEffectController.resetScroll();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the camera and post-video branches break out to track eventName; every other branch
        // returns early without tracking here.
        String eventName;
        switch (v.getId()) {
            case R.id.image_arrow:
            case R.id.text_arrow:
                if (scrollFrame != null) {
                    scrollFrame.expand();
                }
                return;
            case R.id.effect_select:
                if (!DisplayUtils.isNetworkConnected(this)) {
                    ToastUtils.showMessage(this, R.string.no_network);
                    return;
                }
                // Taps during a drag or settle are ignored, so the position read below is the one
                // the gallery has stopped on.
                if (effectList.getScrollState() == effectList.SCROLL_STATE_DRAGGING) {
                    return;
                }
                if (effectList.getScrollState() == effectList.SCROLL_STATE_SETTLING) {
                    return;
                }
                // galleryLayoutManager is null when fewer than two effects were loaded, and then
                // nothing is opened.
                if (galleryLayoutManager != null) {
                    int item = galleryLayoutManager.getCurrentPosition();
                    MvResourceItem resourceItem = (MvResourceItem) effectAdapter.getItem(item);
                    if (resourceItem.isPhotoMovieEntry()) {
                        openPhotoPicker();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        jumpMvMaker(resourceItem, false);
                    }
                }
                if (fingerTipsController != null) {
                    fingerTipsController.hide();
                }
                return;
            case R.id.effect_open_camera:
                eventName = "click_camera";
                ExtrasManager.getInstance().newBuilder()
                        .put("currentPage", updateSrc)
                        .put("currentCate", categoryId)
                        .put("topicKey", topicId)
                        .put("animateType", 0)
                        .build()
                        .start(this, VideoRecorderActivity.class);
                break;
            case R.id.effect_post_video:
                eventName = "click_media_selected";
                ChooseVideoActivity.start(EffectsPreviewActivity.this, updateSrc, categoryId, topicId);
                break;
            default:
                return;
        }
        EventTracker.track(eventName, buildTrackingBundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending preview work is cleared, the panel is released and the presenter is detached.
        // Removing handler messages cancels the delayed scroll-back and the guide timer.
        if (effectPlayer != null) {
            effectPlayer.clearPending();
        }
        if (moreEffectController != null) {
            moreEffectController.release();
        }

        presenter.detach();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * EventBus-style main-thread handler: a selection at position 2 closes this screen, as it does
     * the video picker.
     */
    public void onEventMainThread(GalleryItemSelection selection) {
        if (selection == null) {
            return;
        }
        if (selection.getPosition() == 2) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Auto-play is turned off and the Mp4PlayerController instance's view is destroyed while
        // the screen is paused.
        super.onPause();
        resumed = false;
        effectPlayer.setAutoPlay(resumed);
        Mp4PlayerController.getInstance().destroyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initStatusBar();
        resumed = true;
        effectPlayer.setAutoPlay(resumed);
        effectPlayer.pause();
    }
}
