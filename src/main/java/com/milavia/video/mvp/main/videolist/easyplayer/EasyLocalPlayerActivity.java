/*
 * Plays one local video file on a loop between a top and a bottom fragment, which intent flags
 * choose, and registers a processor that can delete that file. onPreInit reads the intent extras,
 * binds views, adds the fragments, registers for EventBus and tracks a preview event. Each
 * onResume rebuilds the shared Mp4PlayerController view and starts the file after 500 ms, and each
 * onPause cancels that start and tears the view down. Because the controller is a singleton, this
 * activity attaches its own view and listener each time and releases them on pause and destroy.
 */
package com.milavia.video.mvp.main.videolist.easyplayer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.milavia.video.R;
import com.milavia.video.base.VideoBaseActivity;
import com.milavia.video.mvp.main.setting.NullFeedHolder;
import com.milavia.video.mvp.usercenter.tabs.LocalVideoPresenter;
import com.milavia.video.processor.ProcessorRegistry;
import com.milavia.video.processor.ResultProcessor;
import com.milavia.video.utils.ImageSizeCalculator;
import com.milavia.video.common.VideoEventTracker;
import com.gyf.barlibrary.ImmersionBar;
import com.brivotec.library.video.PlayerViewContainer;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.google.android.exoplayer2.Player;
import com.belvalin.library.video.listener.impl.PlayTimeTracker;
import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.syvano.GalleryItem;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.gallery.model.MediaState;
import com.syvano.intent.ExtrasManager;
import com.syvano.prefs.UserProfilePref;

import java.io.File;

import de.greenrobot.event.EventBus;

public class EasyLocalPlayerActivity extends VideoBaseActivity {

    /**
     * Created while the activity is constructed, so it posts to that thread's looper. It holds
     * only the delayed playUrl calls, so removeCallbacksAndMessages(null) drops them all.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    public String lastPage = "";
    public String lastCate = "";
    public String topicId = "";
    public int contentType = -1;

    public GalleryItem galleryItem;
    FrameLayout topContainer;
    FrameLayout bottomContainer;
    PlayerViewContainer playerContainer;
    private String localVideoPath;
    private boolean shouldPost;
    private boolean showDownload;
    private LocalVideoPresenter downloadManager = new LocalVideoPresenter();
    private Mp4ExoPlayerView player;
    /**
     * Reports play time under the "local" tag to the shared tracker. onPlaying also hides the
     * spinner that startPlayback shows, and onDestroy calls reportEnd.
     */
    private PlayTimeTracker playerListener = new PlayTimeTracker(VideoEventTracker.getInstance(),
            "local") {
        @Override
        protected void onPlaying(int playTime) {
            super.onPlaying(playTime);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    };
    private View progressBar;

    /**
     * Registered in onPreInit under "deleteVideo::EasyLocalPlayerActivity" and removed in
     * onDestroy. It works on localVideoPath: a missing file ends it with nothing changed.
     * Otherwise the stored record is removed and the player paused before the file delete. Only a
     * successful delete refreshes the download list and closes the screen; a failed one leaves it
     * open and paused.
     */
    private ResultProcessor<String, Void> deleteCallback = new ResultProcessor<String, Void>() {
        @Override
        public Void process(String videoPath) {
            File file = new File(localVideoPath);
            if (!file.exists()) {
                return null;
            }

            downloadManager.deleteByPath(localVideoPath);

            releasePlayer();
            if (file.delete()) {
                ProcessorRegistry.getInstance().process("refreshDbData::ProfileDownloadFragment", null);
                finish();
            }

            return null;
        }
    };

    /**
     * Destroys any earlier player view before init and attach, since the controller is shared by
     * every screen. It then sizes the view to the screen-fitted video size.
     */
    private void startPlayback(int delay) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        Mp4PlayerController.getInstance().destroyView();
        Mp4PlayerController.getInstance().init(getApplicationContext(), false);
        player = (Mp4ExoPlayerView) Mp4PlayerController.getInstance().attachView(
                NullFeedHolder.getInstance(), playerContainer, 7);

        // REPEAT_MODE_ONE makes the single file loop until onPause tears the player down.
        player.getExoPlayer().setRepeatMode(Player.REPEAT_MODE_ONE);
        Mp4PlayerController.getInstance().addListener(playerListener);
        // With no galleryItem the size is computed from 0 by 0. The result sets both the layout
        // params and the texture's video size.
        ImageSize imageSize = ImageSizeCalculator.computeScreenImageSize(this,
                galleryItem != null ? galleryItem.width : 0,
                galleryItem != null ? galleryItem.height : 0);

        ViewGroup.LayoutParams params = player.getLayoutParams();
        params.width = imageSize.getWidth();
        params.height = imageSize.getHeight();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            player.getTextureView().setRotation(galleryItem.quality);
        }

        player.setLayoutParams(params);
        player.getTextureView().setVideoSize(params.width, params.height);
        // The start waits delay ms on handler. onPause and onDestroy remove it if still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Mp4PlayerController.getInstance().playUrl(localVideoPath);
            }
        }, delay);
    }

    /**
     * With no intent the activity finishes. galleryItem stays null unless the parcelable really is
     * a GalleryItem.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        localVideoPath = ExtrasManager.getInstance().getString(intent, "localVideoPath");
        shouldPost = ExtrasManager.getInstance().getBoolean(intent, "shouldPost");
        showDownload = ExtrasManager.getInstance().getBoolean(intent, "showDownload");
        lastPage = ExtrasManager.getInstance().getString(intent, "lastPage");
        lastCate = ExtrasManager.getInstance().getString(intent, "lastCate");
        topicId = ExtrasManager.getInstance().getString(intent, "topicId");
        contentType = ExtrasManager.getInstance().getInt(intent, "contentType");

        Parcelable parcelable = ExtrasManager.getInstance().getParcelable(intent, "galleryItem");
        if (parcelable instanceof GalleryItem) {
            galleryItem = (GalleryItem) parcelable;
        }
    }

    private void bindViews() {
        playerContainer = (PlayerViewContainer) findViewById(R.id.video_container);
        topContainer = (FrameLayout) findViewById(R.id.easy_player_top_container);
        bottomContainer = (FrameLayout) findViewById(R.id.easy_player_bottom_container);
        progressBar = findViewById(R.id.progress_bar);
    }

    /**
     * The fragments are picked by shouldPost and showDownload, each gets localVideoPath, and they
     * are committed in two separate transactions.
     */
    private void addBottomFragments() {
        BaseFragment top = PlayerFragmentFactory.createTopFragment(shouldPost, localVideoPath);
        BaseFragment bottom = PlayerFragmentFactory.createBottomFragment(showDownload, localVideoPath);

        getFragmentManager().beginTransaction().add(R.id.easy_player_top_container, top).commit();
        getFragmentManager().beginTransaction().add(R.id.easy_player_bottom_container, bottom)
                .commit();
    }

    /**
     * Only pauses the shared controller; the view stays attached until onPause or onDestroy.
     */
    private void releasePlayer() {
        if (player != null) {
            Mp4PlayerController.getInstance().pause();
        }
    }

    @Override
    protected void lockPortrait() {
        // On KitKat and older, NotFullScreenTheme is set before the base class locks portrait.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setTheme(R.style.NotFullScreenTheme);
        }

        super.lockPortrait();
    }

    @Override
    protected void onPreInit() {
        ImmersionBar.with(this).transparentStatusBar()
                .init();

        ProcessorRegistry.getInstance().register("deleteVideo::EasyLocalPlayerActivity", deleteCallback);

        readIntentExtras();
        bindViews();
        addBottomFragments();
        // Pairs with the unregister in onDestroy; without it onEventMainThread never fires.
        EventBus.getDefault().register(this);

        // buildEventParams and getMediaType both accept a null galleryItem.
        EventTracker.track("wallpaper_video_preview_show", "post_preview", buildEventParams());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_easy_local_player;
    }

    /**
     * update_src and category_id are always set, topic_id only when non-empty, and the galleryItem
     * fields only when one was passed. Example: with no galleryItem and an empty topicId, the
     * bundle holds update_src, category_id, media_type "upload" and is_phone_user.
     */
    public Bundle buildEventParams() {
        Bundle bundle = new Bundle();
        bundle.putString("update_src", lastPage);
        bundle.putString("category_id", lastCate);
        if (!TextUtils.isEmpty(topicId)) {
            bundle.putString("topic_id", topicId);
        }

        bundle.putString("media_type", getMediaType());
        if (galleryItem != null) {
            if (!TextUtils.isEmpty(galleryItem.mimeType)) {
                bundle.putString("local_media_from", galleryItem.mimeType);
            }

            bundle.putBoolean("set_wallpaper_success", galleryItem.flagged);
        }

        bundle.putBoolean("is_phone_user", UserProfilePref.getInstance()
                .hasLoginProfile());

        return bundle;
    }

    /**
     * A non-empty note gives "mv", then mirrored gives "record", else (also with no galleryItem)
     * "upload".
     */
    public String getMediaType() {
        if (galleryItem != null && !TextUtils.isEmpty(galleryItem.note)) {
            return "mv";
        }

        if (galleryItem != null && galleryItem.mirrored) {
            return "record";
        }

        return "upload";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only hands the result to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ProcessorRegistry.getInstance().remove("deleteVideo::EasyLocalPlayerActivity");

        playerListener.reportEnd();

        // Drops a playUrl still pending from startPlayback, so it cannot start the file after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        Mp4PlayerController.getInstance().destroyView();

        playerContainer.removeAllViews();
        ImmersionBar.with(this).destroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MediaState event posted on EventBus closes the player.
     */
    public void onEventMainThread(MediaState mediaState) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling first keeps a pending playUrl off the view destroyed next; onResume builds a
        // new player.
        handler.removeCallbacksAndMessages(null);
        Mp4PlayerController.getInstance().destroyView();
        Mp4PlayerController.getInstance().reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPlayback(500);
    }
}
