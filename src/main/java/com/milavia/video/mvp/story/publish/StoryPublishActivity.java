/*
 * Lets a user preview a story video and publish it. start() passes the GalleryItem as a sticky
 * EventBus event and the last page and category as extras. onPreInit takes the item, fills its
 * metadata, copies the extras into the uploader and binds the views, which set up the shared
 * player and loop the clip. The publish button publishes at once, or without a login it opens the
 * login screen and resumes in onActivityResult. Closing or going back from a mirrored item asks
 * before discarding its file, while other items close directly.
 */
package com.milavia.video.mvp.story.publish;

import java.io.IOException;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.video.R;
import com.milavia.video.base.VideoBaseActivity;
import com.milavia.video.mvp.login.LoginActivity;
import com.milavia.video.mvp.main.setting.NullFeedHolder;
import com.milavia.video.mvp.main.recorder.StoryRemindDialog;
import com.milavia.video.utils.ImageSizeCalculator;
import com.milavia.video.utils.MediaStoreSaver;
import com.milavia.video.common.VideoEventTracker;
import com.gyf.barlibrary.ImmersionBar;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.library.video.PlayerViewContainer;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.google.android.exoplayer2.Player;
import com.belvalin.library.video.listener.impl.PlayTimeTracker;
import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.syvano.GalleryItem;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.FeedGalleryItem;
import com.syvano.gallery.model.GalleryItemPosition;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.utils.VideoMetadata;

import de.greenrobot.event.EventBus;

import java.io.File;

public class StoryPublishActivity extends VideoBaseActivity {
    private PlayerViewContainer playerContainer; // 保存VideoView的容器
    private Mp4ExoPlayerView player;
    private GalleryItem galleryItem;
    private View publishButton;
    private TextView closeButton;
    private StoryPublishUploader uploader;
    private RegisterPresenter sessionHolder;
    private String lastPage, lastCategory;
    /**
     * Set when publish is clicked without a login; onActivityResult uses it to resume publishing,
     * and publish() clears it on every path.
     */
    private boolean pendingPublish;
    /**
     * Used by VideoMetadata.fillMetadata in onPreInit and released in onDestroy.
     */
    private final MediaMetadataRetriever retriever;

    public StoryPublishActivity() {
        this.uploader = new StoryPublishUploader();
        this.sessionHolder = new RegisterPresenter();
        this.lastPage = "";
        this.lastCategory = "";
        this.pendingPublish = false;
        this.retriever = new MediaMetadataRetriever();
    }

    /**
     * The item travels as a sticky EventBus event rather than as an extra, and onPreInit removes
     * it, so only the first screen that reads it gets it.
     */
    public static void start(Context context, String lastPage, String lastCate, GalleryItem item) {
        Intent intent = new Intent(context, StoryPublishActivity.class);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("last_cate", lastCate);
        EventBus.getDefault().postSticky(item);
        context.startActivity(intent);
    }

    private void readIntent() {
        // getStringExtra returns null for a missing extra, which then replaces the empty defaults
        // both here and in the uploader.
        lastPage = getIntent().getStringExtra("last_page");
        lastCategory = getIntent().getStringExtra("last_cate");
        uploader.setCategoryId(lastCategory);
        uploader.setUpdateSrc(lastPage);
    }

    private void bindViews() {
        publishButton = findViewById(R.id.publish_btn);
        closeButton = (TextView) findViewById(R.id.btn_close);
        playerContainer = (PlayerViewContainer) findViewById(R.id.video_container);

        // reset video view
        Mp4PlayerController.getInstance().destroyView();
        // The player controller is a shared singleton, so its previous view has just been
        // destroyed and it is re-initialised before attaching to this screen's container.
        Mp4PlayerController.getInstance().init(getApplicationContext(), false);
        player = (Mp4ExoPlayerView) Mp4PlayerController.getInstance().attachView(NullFeedHolder.getInstance(), playerContainer, 7);
        startPlayer();

        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.track("story_publish_click");
                if (UserProfilePref.getInstance().hasLoginProfile()) {
                    publish();
                } else {
                    // show login
                    pendingPublish = true;
                    // Request code 1 is the one onActivityResult checks before resuming the
                    // publish.
                    LoginActivity.start(StoryPublishActivity.this, 1, sessionHolder, 0x104, "story");
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果是录制发布，则显示提示，否则直接关闭
                if (galleryItem.mirrored) {
                    confirmDiscard();
                } else {
                    finish();
                }
            }
        });
    }

    private void confirmDiscard() {
        if (StoryRemindDialog.isActivityAlive(this)) {
            final StoryRemindDialog dialog = StoryRemindDialog.create(this, 2);
            // Confirming deletes the recorded file if it exists and then closes; the dialog is
            // shown only while the activity is alive.
            dialog.setOkClickListener(v -> {
                if (!TextUtils.isEmpty(galleryItem.path)) {
                    File file = new File(galleryItem.path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                EventTracker.track("record_remove_remind_dialog_discard");
                dialog.dismiss();
                finish();
            });
            dialog.show();
            EventTracker.track("record_remove_remind_dialog_show");
        }
    }

    private void startPlayer() {
        // Loops the clip. The listener below makes the player visible once playback reports
        // progress and tags play events with the source page.
        player.getExoPlayer().setRepeatMode(Player.REPEAT_MODE_ONE);
        Mp4PlayerController.getInstance().addListener(new PlayTimeTracker(VideoEventTracker.getInstance(), "local") {
            @Override
            protected void onPlaying(int position) {
                super.onPlaying(position);
                player.setVisibility(View.VISIBLE);
            }

            @Override
            protected void addSource(Bundle bundle) {
                super.addSource(bundle);
                bundle.putString("last_page", lastPage);
            }
        });
        adjustPlayerSize();
        Mp4PlayerController.getInstance().playUrl(galleryItem.path);
    }

    private void adjustPlayerSize() {
        // With no item both dimensions are passed as 0; the computed size is used for the layout
        // params and for the texture view's video size.
        ImageSize imageSize = ImageSizeCalculator.computeScreenImageSize(this,
                galleryItem != null ? galleryItem.width : 0,
                galleryItem != null ? galleryItem.height : 0);

        ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        layoutParams.width = imageSize.getWidth();
        layoutParams.height = imageSize.getHeight();

        // below Android 5.0 the video rotation is applied to the texture view
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            player.getTextureView().setRotation(galleryItem.rotation);
        }

        // set player's  layout params
        player.setLayoutParams(layoutParams);

        player.getTextureView().setVideoSize(layoutParams.width, layoutParams.height);
    }

    private void publish() {
        // Without a network nothing is posted, and the pending flag is cleared so that a later
        // login result will not retry; the screen stays open.
        if (!DisplayUtils.isNetworkAvailable(getApplicationContext())) {
            final String noNetwork = getString(R.string.no_network);
            ToastUtils.showToast(getApplicationContext(), noNetwork, Toast.LENGTH_LONG);
            pendingPublish = false;
            return;
        }

        // A publish resumed after login hands the item to another subscriber through a
        // GalleryItemPosition event, while a direct click uploads here with an empty copywriter.
        if (pendingPublish) {
            EventBus.getDefault().post(new GalleryItemPosition(galleryItem, 2));
        } else {
            uploader.upload(galleryItem, "");
        }

        if (this.galleryItem.mirrored) {
            // need to scan the new video file
            MediaStoreSaver.scanVideoFile(getApplicationContext(), galleryItem.path);
        }
        pendingPublish = false;

        EventBus.getDefault().post(new FeedGalleryItem(galleryItem, 2, !pendingPublish));
        // The screen closes right after the hand-off; upload results arrive later as EventBus
        // events from the uploader.
        finish();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        ImmersionBar.with(this).statusBarColor(R.color.color_000000).fitsSystemWindows(true).statusBarDarkFont(false).init();

        // The sticky item comes from start(). Without it the screen finishes before any views are
        // bound, which is why onPause and onResume check player for null.
        galleryItem = EventBus.getDefault().removeStickyEvent(GalleryItem.class);
        if (galleryItem == null) {
            finish();
            return;
        }

        // Runs before bindViews, which sizes and plays the player from the item's fields.
        VideoMetadata.fillMetadata(retriever, galleryItem);
        readIntent();
        bindViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.story_publish_layout;
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        // Releases the shared player controller, matching the reset in bindViews.
        Mp4PlayerController.getInstance().destroyView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // if need to publish after login
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Publishes only if the click was deferred for login and a profile now exists; a
            // cancelled login leaves pendingPublish set.
            if (pendingPublish && UserProfilePref.getInstance().hasLoginProfile()) {
                publish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 如果是录制发布，则显示提示，否则直接关闭
        if (galleryItem.mirrored) {
            confirmDiscard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploader.detach();
        sessionHolder.detach();
        try {
            retriever.release();
        } catch (IOException e) {
            // since API 33 release() may throw
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            Mp4PlayerController.getInstance().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            Mp4PlayerController.getInstance().resume();
        }
    }
}
