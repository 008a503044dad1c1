/*
 * Screen that turns picked photos into a preview movie, lets the user change transition, filter,
 * music and stickers, then exports a video and opens publishing. Callers hand over PreviewParams
 * as a sticky EventBus event. onPreInit reads it, builds the GL player on the texture view, sets
 * the photo paths as its data source and adds four hidden effect panels. Panels report choices
 * back as StickerSelection events, which update the player and the ids kept for tracking.
 * exportVideo renders to a cache file and stores the result in madeItem, whose muted flag marks an
 * export that is still current; any later edit clears it, so the next tap exports again.
 */
package com.syvano.statusmaker;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.hw.photomovie.PhotoMovieController;
import com.hw.photomovie.effect.AbstractEffectItem;
import com.hw.photomovie.filter.FilterType;
import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.text.TextEffectItem;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.ConfirmDialog;
import com.syvano.GalleryItem;
import com.syvano.Music;
import com.syvano.PublishActivity;
import com.syvano.activity.BaseActivity;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.PreviewParams;
import com.syvano.compose.R;
import com.syvano.gallery.model.MediaState;
import com.syvano.prefs.TipsGuidePref;
import com.syvano.statusmaker.selection.StickerSelection;
import com.syvano.statusmaker.helper.StickerExporter;
import com.syvano.statusmaker.helper.ViewSlideAnimator;
import com.syvano.statusmaker.fragment.FilterEffectFragment;
import com.syvano.statusmaker.fragment.MusicEffectFragment;
import com.syvano.statusmaker.fragment.StickerPagerFragment;
import com.syvano.statusmaker.fragment.TransEffectFragment;
import com.syvano.statusmaker.stickerview.StickerActionListener;
import com.syvano.statusmaker.stickerview.StickerContainerView;
import com.syvano.utils.MovieCacheUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 合成页
 */

public class MakerPreviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Export progress dialog; while it is showing, resumePlayer does not restart playback.
     */
    private ProgressDialog progressDialog;
    /**
     * Photo paths from the sticky PreviewParams, in their given order; passed as both lists of the
     * player's data source, and their count is stored on the exported item.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private String lastPage = "";
    private String categoryId = "";
    private String topicId = "";

    private GLTextureView textureView;
    private TransEffectFragment transFragment;
    private MusicEffectFragment musicFragment;
    private FilterEffectFragment filterFragment;
    private StickerPagerFragment stickerFragment;
    /**
     * Panel currently shown, or null; hidePanel hides it and clears this.
     */
    private Fragment currentFragment;
    private PhotoMovieController player;

    /**
     * Holds the sticker container and produces sticker and effect items scaled for export.
     */
    private StickerExporter stickerManager = new StickerExporter();

    /**
     * Last exported video; its muted flag is true only while no edit has happened since that
     * export.
     */
    private GalleryItem madeItem = null;

    /**
     * Ids of the current music, filter and transition, sent with tracking events and copied onto
     * the exported item.
     */
    private String musicId = EffectNames.defaultMusicId();
    private String filterId = EffectNames.filterName(FilterType.NONE);
    private String transId = EffectNames.defaultTransitionName();
    /**
     * Hidden while a panel is shown; hidePanel slides it back in, and its GONE state is how
     * hidePanel knows a panel is open.
     */
    private View selectionWrapper;

    private FrameLayout progressFrame;
    /**
     * Pulsing sticker-icon hint; null unless the tip was started in initViews.
     */
    private Animation iconAnimation;

    public static void start(final Context context, final PreviewParams params) {
        startWithTopic(context, params, null);
    }

    /**
     * True between pausePlayer and the next restart in resumePlayer; while set, applyMusic ignores
     * non-local music.
     */
    private boolean paused = false;

    /**
     * Parameters travel as a sticky EventBus event rather than Intent extras; loadPhotos reads
     * them back with getStickyEvent.
     */
    public static void startWithTopic(Context context, PreviewParams params, String topicId) {
        EventBus.getDefault().postSticky(params);
        Intent intent = new Intent(context, MakerPreviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void lockPortrait() {
        super.lockPortrait();
        // API 19 and below use a non-full-screen theme; the same cutoff hides the music button and
        // makes applyMusic return early.
        if (Build.VERSION.SDK_INT <= 19) {
            setTheme(R.style.NotFullScreenTheme);
        }
    }

    /**
     * Order matters: initViews finds progressFrame, which setupFragments uses; loadPhotos fills
     * paths and the tracking fields before setupFragments and renderPreview read them; and
     * initPlayer must create the player before renderPreview sets its data source.
     */
    @Override
    protected void onPreInit() {
        super.onPreInit();

        initViews();
        loadPhotos();
        initPlayer();
        setupFragments();
        renderPreview();

        EventTracker.track("show_make_photo_movie_page", buildBaseBundle());
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maker_preview;
    }

    /**
     * topic_id is added only when non-empty, so events without a topic carry just the source page
     * and the category.
     */
    protected Bundle buildBaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("update_src", lastPage);
        bundle.putString("category_id", categoryId);
        if (!TextUtils.isEmpty(topicId)) {
            bundle.putString("topic_id", topicId);
        }

        return bundle;
    }

    private void initPlayer() {
        textureView = findViewById(R.id.gl_texture);
        // A null background and a non-opaque texture let whatever lies behind the GL surface show
        // through.
        textureView.setBackground(null);
        textureView.setOpaque(false);
        try {
            player = new PhotoMovieController(textureView);
        } catch (Exception exception) {
            exception.printStackTrace();
            finish();
        }
    }

    private void renderPreview() {
        try {
            // The same path list is passed for both arguments, and playback starts with the
            // default transition.
            player.setDataSource(paths, paths, EffectNames.defaultTransition());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        Button finishBtn = findViewById(R.id.publish_next_btn);
        finishBtn.setEnabled(true);
        finishBtn.setOnClickListener(this);
    }

    private void loadPhotos() {
        PreviewParams previewParams = EventBus.getDefault().getStickyEvent(PreviewParams.class);

        // Missing params or an empty item list close the screen; paths then stays empty.
        if (previewParams == null || previewParams.items == null || previewParams.items.size() <= 0) {
            finish();
            return;
        }

        this.lastPage = previewParams.lastPage;
        this.categoryId = previewParams.lastCate;
        this.topicId = previewParams.topicId;
        for (GalleryItem item : previewParams.items) {
            paths.add(item.path);
        }
    }

    private void initViews() {
        progressFrame = findViewById(R.id.progress_frame);
        selectionWrapper = findViewById(R.id.selection_wrapper);
        StickerContainerView stickerContainer = findViewById(R.id.sticker_container);
        // Any sticker change clears madeItem.muted, so the next tap re-exports instead of reusing
        // the old file.
        stickerContainer.setActionListener(new StickerActionListener() {
            @Override
            public void onStickerChanged(int index) {
                if (madeItem != null) {
                    madeItem.muted = false;
                }
            }

            @Override
            public void onStickerOverSize(int maxCount) {
                ToastUtils.show(getApplicationContext(), getString(R.string.sticker_over_size), Toast.LENGTH_SHORT);
            }
        });
        stickerManager.setStickerContainer(stickerContainer);

        if (Build.VERSION.SDK_INT <= 19) {
            findViewById(R.id.movie_music_ll).setVisibility(View.GONE);
        }
        findViewById(R.id.movie_transfer_ll).setOnClickListener(this);
        findViewById(R.id.movie_filter_ll).setOnClickListener(this);
        findViewById(R.id.movie_music_ll).setOnClickListener(this);
        findViewById(R.id.movie_sticker_ll).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);


        // No listener at first; showPanel attaches this activity so that a tap on the container
        // calls hidePanel.
        findViewById(R.id.container).setOnClickListener(null);

        // 新手引导提示
        if (TipsGuidePref.getInstance().shouldShowStickerTip()) {
            // Scales the sticker icon between full and half size around its centre, 700 ms each
            // way and reversing on every repeat; 100 repeats make 101 passes, about 70.7 s, unless
            // the sticker button cancels it first.
            iconAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            iconAnimation.setDuration(700);
            iconAnimation.setRepeatCount(100);
            iconAnimation.setRepeatMode(Animation.REVERSE);
            iconAnimation.setFillAfter(false);
            iconAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }


                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            findViewById(R.id.icon_sticker).startAnimation(iconAnimation);
            // The tip is marked seen as soon as the animation starts.
            TipsGuidePref.getInstance().markStickerTipSeen();
        }

        progressFrame.setVisibility(View.GONE);
    }

    public boolean isSaving() {
        return saving;
    }

    private void applyMusic(Music music) {
        if (Build.VERSION.SDK_INT <= 19) {
            return;
        }

        progressFrame.setVisibility(View.GONE);

        // Music switches off when there is no music, no uri, or no file at that uri; musicId then
        // goes back to the default id.
        boolean changeToOff = music == null || music.getUri() == null || !new File(music.getUri()).exists();
        if (changeToOff) {
            musicId = EffectNames.defaultMusicId();
            player.setMusic((Uri)null);
            return;
        }

        boolean isLocalMusic = music.musicId.equals(EffectNames.localMusicId());
        // Non-local music picked while paused or exporting is ignored and musicId keeps its old
        // value; local music that exists is applied in every case.
        if (!isLocalMusic && (paused || saving)) {
            return;
        }

        player.setMusic(music.toUri());
        musicId = music.musicId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returning OK counts as an edit and clears the export-current flag; every
        // result is then forwarded to the music panel.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && madeItem != null) {
            madeItem.muted = false;
        }

        if (musicFragment != null) {
            musicFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onResume() {
        // Status bar setup runs before super.onResume on every resume.
        setupStatusBar();
        super.onResume();
        resumePlayer();
    }

    @Override
    public void onBackPressed() {
        // Confirming clears the cache for the exported file's path, if there is one, and closes
        // the screen; cancelling only sends a tracking event.
        ConfirmDialog.create(this, R.string.keep, R.string.discard, R.string.leave_maker_tips)
                .setLeftHighlighted(false)
                .setRightHighlighted(false)
                .setConfirmMode(true)
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        EventTracker.track("photo_movie_edit_exit_confirm", buildBaseBundle());
                        if (madeItem != null) {
                            MovieCacheUtils.clearCache(new File(madeItem.path));
                        }
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        EventTracker.track("photo_movie_edit_exit_cancel", buildBaseBundle());
                    }
                }).show();
    }

    /**
     * A device reporting this system feature keeps its bars and fits the system windows; any other
     * device goes full screen with the bars hidden.
     */
    private boolean hasNotch(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private void setupStatusBar() {
        if(!hasNotch(getApplicationContext())) {
            ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        }else {
            ImmersionBar.with(this).fullScreen(false).fitsSystemWindows(true).init();
        }
    }

    private void pausePlayer() {
        if (player != null && textureView != null) {
            paused = true;
            player.pause();
            textureView.onPause();
        }
    }

    private void resumePlayer() {
        // The GL view always resumes, but the player is not restarted while the export dialog
        // shows, and paused then stays true.
        textureView.onResume();
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        if (player != null && textureView != null) {
            paused = false;
            player.start();
        }
    }

    /**
     * True from the start of an export until it finishes or fails; it blocks a second export and
     * blocks non-local music changes.
     */
    private boolean saving = false;

    /**
     * is_auto is true only for the event sent from setupFragments and false for button taps.
     */
    protected Bundle buildTrackBundle(boolean isAuto) {
        Bundle bundle = buildBaseBundle();
        bundle.putBoolean("is_auto", isAuto);
        return bundle;
    }

    /**
     * Each button maps to a panel number that switchPanel understands: 1 transitions, 2 filters, 3
     * music, 4 stickers.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.movie_transfer_ll) {
            showPanel(1);
            EventTracker.track("click_photo_movie_trans", buildTrackBundle(false));
        }

        if (id == R.id.movie_music_ll) {
            showPanel(3);
            EventTracker.track("click_photo_movie_music", buildTrackBundle(false));
        }

        if (id == R.id.movie_filter_ll) {
            showPanel(2);
            EventTracker.track("click_photo_movie_filter", buildTrackBundle(false));
        }

        if (id == R.id.movie_sticker_ll) {
            if (iconAnimation != null) {
                iconAnimation.reset();
                iconAnimation.cancel();
            }

            showPanel(4);
            EventTracker.track("click_photo_movie_sticker", buildTrackBundle(false));
        }

        if (id == R.id.publish_next_btn) {
            // Rapid repeat taps on the next button are dropped before tracking or export.
            if (ClickUtils.isFastClick()) {
                return;
            }

            EventTracker.track("click_make_next", buildBaseBundle());
            exportVideo();
        }

        if (id == R.id.container) {
            hidePanel();
        }

        if (id == R.id.btn_close) {
            onBackPressed();
        }
    }

    private void showPanel(int position) {
        findViewById(R.id.container).setOnClickListener(this);
        switchPanel(position);
    }

    /**
     * Acts only when a panel is open, i.e. selectionWrapper is GONE: it hides that panel, slides
     * the wrapper back in and clears currentFragment. The container's listener is removed in both
     * cases.
     */
    private void hidePanel() {
        if (selectionWrapper.getVisibility() == View.GONE) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.commitAllowingStateLoss();
            ViewSlideAnimator.createSlideInAnimator(selectionWrapper).start();
            currentFragment = null;
        }

        findViewById(R.id.container).setOnClickListener(null);
        findViewById(R.id.container).setClickable(false);
    }

    /**
     * All four panels go into the same container up front and stay hidden, so opening one only has
     * to show it; the music tracking event sent here carries is_auto true.
     */
    private void setupFragments() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        musicFragment = MusicEffectFragment.newInstance(lastPage, categoryId);
        filterFragment = FilterEffectFragment.newInstance();
        transFragment = TransEffectFragment.newInstance();
        stickerFragment = StickerPagerFragment.newInstance();
        ft.add(R.id.container, musicFragment, "Music");
        ft.add(R.id.container, transFragment, "Trans");
        ft.add(R.id.container, filterFragment, "Filter");
        ft.add(R.id.container, stickerFragment, "AbstractSticker");
        ft.hide(musicFragment);
        ft.hide(transFragment);
        ft.hide(filterFragment);
        ft.hide(stickerFragment);
        ft.commitAllowingStateLoss();

        if (Build.VERSION.SDK_INT <= 19) {
            progressFrame.setVisibility(View.GONE);
        }

        EventTracker.track("click_photo_movie_music", buildTrackBundle(true));
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
        textureView = null;
        if (iconAnimation != null) {
            iconAnimation.cancel();
        }
        EventBus.getDefault().unregister(this);
        ImmersionBar.with(this).destroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (player != null) {
            player.stop();
            player.release();
        }

        Log.d("DestroyTag", "onDestroy: " + getClass().getName() + "  destroy");
    }

    /**
     * Any MediaState event closes this screen.
     */
    public void onEventMainThread(MediaState event) {
        finish();
    }

    /**
     * Selections are ignored without a player; every other selection clears madeItem.muted before
     * its kind is checked.
     */
    public void onEventMainThread(StickerSelection selection) {
        if (player == null) {
            return;
        }

        if (madeItem != null) {
            madeItem.muted = false;
        }

        String eventType = null;
        String effectName = null;
        // Kinds: 5 closes the panel, 1 is music, 3 transition, 2 filter, 4 sticker; unknown kinds
        // return untracked. Kinds 1 to 3 share the tracking call after the switch, using the id
        // they just stored.
        switch (selection.kind) {
            case 5:
                hidePanel();
                EventTracker.track("click_choose_close");
                return;
            case 1:
                applyMusic(selection.music);
                eventType = "click_choose_music";
                effectName = musicId;
                break;
            case 3:
                player.setTransition(selection.effect);
                transId = EffectNames.transitionName(selection.effect);
                eventType = "click_choose_trans";
                effectName = transId;
                break;
            case 2:
                player.setFilter(selection.filter);
                filterId = EffectNames.filterName(selection.filter);
                eventType = "click_choose_filter";
                effectName = filterId;
                break;
            case 4:
                hidePanel();
                // Static stickers are added directly; dynamic ones report their time and effect
                // items through the callback, which feeds them straight into the player.
                if (selection.sticker.isStatic()) {
                    stickerManager.addSticker(selection.sticker);
                } else if (selection.sticker.isDynamic()) {
                    stickerManager.addStickerWithCallback(selection.sticker,
                            new StickerExporter.ExportCallback() {
                        @Override
                        public void onTimeReady(long time) {
                            player.setStickerTime(time);
                        }

                        @Override
                        public void onEffectReady(AbstractEffectItem abstractEffectItem, long time) {
                            player.addEffect(abstractEffectItem, time);
                        }

                        @Override
                        public void onTextEffectReady(TextEffectItem textEffectItem) {
                            if (textEffectItem != null) {
                                player.addTextEffect(textEffectItem);
                            }
                        }
                    });
                }

                EventTracker.track("click_choose_sticker", buildEffectArgs(selection.sticker.stickerId));
                return;
            default:
                return;
        }

        EventTracker.track(eventType, buildEffectArgs(effectName));
    }

    /**
     * Uses the keys last_page and last_cate, unlike the update_src and category_id keys of
     * buildBaseBundle.
     */
    private Bundle buildEffectArgs(String effect) {
        Bundle bundle = new Bundle();
        bundle.putString("effect_id", effect);
        bundle.putString("last_page", lastPage);
        bundle.putString("last_cate", categoryId);
        return bundle;
    }

    /**
     * The sticker panel needs a network connection unless its stickers are already loaded; without
     * either, a toast shows and the wrapper stays visible.
     */
    private void switchPanel(int position) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (position == 1) {
            ft.show(transFragment);
            currentFragment = transFragment;
        }
        if (position == 3) {
            ft.show(musicFragment);
            currentFragment = musicFragment;
        }
        if (position == 2) {
            ft.show(filterFragment);
            currentFragment = filterFragment;
        }
        if (position == 4) {
            if (!DisplayUtils.isNetworkAvailable(this) && !stickerFragment.hasLoadedStickers()) {
                ToastUtils.showRes(this, R.string.no_network);
                return;
            }

            ft.show(stickerFragment);
            currentFragment = stickerFragment;
        }

        // Hiding the wrapper is what hidePanel later reads as "a panel is open".
        selectionWrapper.setVisibility(View.GONE);
        ft.commitAllowingStateLoss();

    }

    /**
     * Set first in onDestroy; exportVideo and the export-finished callback check it, since an
     * export can finish after the screen is gone.
     */
    private boolean destroyed = false;

    /**
     * A current export (muted true) goes straight to publishing; while an export is running,
     * further taps do nothing.
     */
    private void exportVideo() {
        if (madeItem != null && madeItem.muted) {
            openPublish();
            return;
        }

        if (saving) {
            return;
        }

        saving = true;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.saving_video));
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        // A blank number format hides the n/max counter, leaving only the US-formatted percentage,
        // e.g. 42%.
        progressDialog.setProgressNumberFormat(" ");
        progressDialog.setProgressPercentFormat(NumberFormat.getPercentInstance(Locale.US));
        // The dialog is shown only on a live screen; the progress callback skips updates when it
        // is not showing.
        if (!isFinishing() && ! destroyed) {
            progressDialog.show();
        }

        player.setOnExportListener(new PhotoMovieController.OnExportListener() {
            @Override
            public void onExportProgress(int percentage) {
                try {
                    if (isFinishing() || !progressDialog.isShowing()) {
                        return;
                    }
                    progressDialog.setProgress(percentage);
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onExportFinished(File file, int recommendedSize) {
                // The dialog is dismissed before the destroyed check, so every finished export
                // closes it.
                progressDialog.dismiss();

                if (destroyed) {
                    Log.d("DestroyTag", "make preview compose 完成");
                    return;
                }

                // Besides the path, the exported item carries the view width, view height and
                // recommended size in height, duration and width, and the music, filter and
                // transition ids, sticker names and photo count in cover, preview, crop and origin
                // path and in rotation. muted true marks it as current.
                madeItem = GalleryItem.fromFile(3, file.getPath());
                madeItem.muted = true;
                madeItem.height = textureView.getWidth();
                madeItem.duration = textureView.getHeight();
                madeItem.width = recommendedSize;
                madeItem.coverPath = musicId;
                madeItem.previewPath = filterId;
                madeItem.cropPath = transId;
                madeItem.originPath = stickerManager.getStickerNames();
                madeItem.rotation = paths.size();

                // openPublish runs while saving is still true, and saving is reset afterwards.
                openPublish();
                saving = false;
            }

            @Override
            public void onExportFailed(int rc) {
                // Clearing saving lets the next tap retry; madeItem keeps any earlier export.
                saving = false;
                progressDialog.dismiss();
            }
        });

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.watermark);

        // Stickers and effects are scaled by the same factor that is passed to export.
        float videoScale = getVideoScale();
        player.setStickers(stickerManager.getStickerItems(videoScale));
        player.setEffects(stickerManager.getEffectItems(videoScale));
        player.export(bitmap, computeWatermarkRect(bitmap), createVideoFile().getAbsolutePath(),
                videoScale);
    }

    /**
     * Falls back to the app cache dir when the movie cache dir cannot be created. The file is
     * named by local time to the second, so two exports within one second get the same name.
     */
    private File createVideoFile() {
        File cacheDir = MovieCacheUtils.getMovieCacheDir(getApplicationContext());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        if (!cacheDir.exists()) {
            cacheDir = getCacheDir();
        }

        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis());
        return new File(cacheDir, String.format("sup_video_%s.mp4", timeStamp));
    }

    /**
     * Wider views export at a smaller scale: 1440 px gives 0.5 (720 px), 1080 gives 0.7 (756 px),
     * and 720 stays at 1.0.
     */
    private float getVideoScale() {
        int width = textureView.getWidth();
        if (width > 1400) {
            return 0.5f;
        } else if (width > 1000) {
            return 0.7f;
        } else {
            return 1f;
        }
    }

    /**
     * The watermark spans a third of the view width with its aspect ratio kept, inset from the
     * top-left by a fifth of its height. For a 1080 view and a 300x100 bitmap: width 360, scale
     * 1.2, height 120, margin 24, giving the rect (24, 24, 384, 144).
     */
    private RectF computeWatermarkRect(Bitmap watermark) {
        int width = textureView.getWidth() / 3;
        float scale = width / (float) watermark.getWidth();
        int height = (int) (watermark.getHeight() * scale);

        int margin = height / 5;

        return new RectF(margin, margin, margin + width, margin + height);
    }

    /**
     * Publishes only an export that is still current; called from exportVideo and from the
     * export-finished callback.
     */
    private void openPublish() {
        if (madeItem != null && madeItem.muted) {
            PublishActivity.start(this, madeItem, lastPage, categoryId,
                    1, topicId);
        }
    }
}
