/*
 * Lets the user give a picked photo or video a title and up to four topic tags, then publishes it.
 * start() passes the media item as a sticky EventBus event and the rest as intent extras.
 * onPreInit registers for events, takes the item off the bus, binds views and listeners, and asks
 * the presenter for topics, which arrive in showTopics. A publish click runs the login,
 * repeat-upload, network, ads-flag and location-permission checks in that order. After that,
 * doPublish hands the item to the presenter and finishes. The publishing flag is shared across
 * these steps: it is set when login is needed, and lets the UserPosition event resume the flow
 * after login.
 */
package com.syvano;

import java.io.IOException;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.syvano.activity.BaseActivity;
import com.syvano.analytics.EventTracker;
import com.syvano.compose.R;
import com.syvano.gallery.model.GalleryItemRef;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.gallery.model.MediaState;
import com.syvano.gallery.model.PublishActivityRef;
import com.syvano.gallery.model.UserPosition;
import com.syvano.permission.PermissionCallback;
import com.syvano.prefs.LocationPref;
import com.syvano.prefs.UploadPref;
import com.syvano.prefs.UserProfilePref;
import com.syvano.presenter.PostPresenter;
import com.syvano.utils.LocationHelper;
import com.syvano.utils.VideoMetadata;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import de.greenrobot.event.EventBus;

public class PublishActivity extends BaseActivity implements PostPresenter.PostView {
    /**
     * Formats only minutes and seconds, so lengths of an hour or more wrap: 3,661,000 ms gives
     * 01:01.
     */
    private final static SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.US);
    private static int[] stickerColors;

    static {
        // Tag backgrounds cycle through these six colors by position, so position 7 gets index 1.
        stickerColors = new int[]{
                Color.parseColor("#edd5c9"),
                Color.parseColor("#e7cccd"),
                Color.parseColor("#cbdfe6"),
                Color.parseColor("#d0d3eb"),
                Color.parseColor("#e9e0ca"),
                Color.parseColor("#cbe5cd")
        };
    }

    private static int selectedColor = Color.parseColor("#FF625A");
    /**
     * Both location permissions are requested together. checkAndPost starts location updates
     * without asking only when both are already granted.
     */
    private final String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private ImageView previewView;
    private TextView durationView;
    private EditText titleEdit;
    private CheckBox saveCheckBox;
    private String title = "";
    private PostPresenter presenter = new PostPresenter();
    private ImageView playButton;
    /**
     * Stays -1 until read from the intent. Values 1 and 3 show the save checkbox and choose their
     * own analytics events and caption; any other value is handled as a normal video.
     */
    private int contentType = -1;
    private TagFlowLayout tagLayout;
    /**
     * Must be the same list the tag adapter shows, because getSelectedTags looks up ids by adapter
     * position.
     */
    private List<StatusCategory> tags = new ArrayList<>();
    private String lastPage = "";
    private String lastCate = "";
    private String topicId = "";
    private GalleryItem galleryItem;
    /**
     * One retriever per activity. It is passed to VideoMetadata.fillMetadata and released in
     * onDestroy.
     */
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    /**
     * Set true only when a publish click must go through login first. It is cleared when
     * publishing ends, when there is no network, or when the repeat alert is cancelled.
     */
    private boolean publishing = false;

    public static void start(Context context, GalleryItem media, String updateSrc, String categoryId, int contentType) {
        // A null topicId travels as a null extra; getAnalyticsParams handles it through
        // TextUtils.isEmpty.
        start(context, media, updateSrc, categoryId, contentType, null);
    }

    public static void start(Context context, GalleryItem media, String updateSrc, String categoryId, int contentType, String topicId) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("last_page", updateSrc);
        intent.putExtra("last_cate", categoryId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("content_type", contentType);
        // The item travels as a sticky bus event rather than in the intent. loadGalleryItem
        // removes it, so each posted item is taken by one opening of this screen.
        EventBus.getDefault().postSticky(media);
        context.startActivity(intent);
    }

    private GradientDrawable createColoredBackground(int pos) {
        // The modulo maps any non-negative position into the palette, for example 13 % 6 = 1.
        return createRoundedBackground(stickerColors[pos % stickerColors.length]);
    }

    private void initImmersionBar() {
        // Uses dark status bar text where supported; otherwise it uses a translucent status bar of
        // the same color.
        ImmersionBar immersionBar = ImmersionBar.isSupportStatusBarDarkFont() ?
                ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarDarkFont(true)
                : ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarAlpha(0.3f);
        immersionBar.init();
    }

    private void initViews() {
        previewView = findViewById(R.id.video_preview);
        durationView = findViewById(R.id.duration_tv);
        saveCheckBox = findViewById(R.id.save_cb);
        playButton = findViewById(R.id.btn_play);
        titleEdit = findViewById(R.id.title_edit);
        tagLayout = findViewById(R.id.flow_layout);
        if (!TextUtils.isEmpty(title)) {
            titleEdit.setText(title);
        }
        // loadGalleryItem may already have called finish(), but onPreInit keeps going, so this
        // guard stops view setup from using a null item.
        if (null == galleryItem) {
            finish();
            return;
        }
        String imageUri = !TextUtils.isEmpty(galleryItem.uri) ? galleryItem.uri : "file://" + galleryItem.path;
        Glide.with(getApplicationContext())
                .load(imageUri)
                .placeholder(R.drawable.image_loading)
                .into(previewView);
        // Content types 1 and 3 offer saving and tick the box by default. doPublish only honours
        // the box while it is visible.
        if (contentType == 1 || contentType == 3) {
            saveCheckBox.setVisibility(View.VISIBLE);
            saveCheckBox.setChecked(true);
        } else {
            saveCheckBox.setVisibility(View.GONE);
        }
    }

    private void loadGalleryItem() {
        // Removing the sticky event means a later opening of this screen does not see the same
        // item.
        galleryItem = EventBus.getDefault().removeStickyEvent(GalleryItem.class);
        if (null == galleryItem) {
            finish();
            return;
        }
        // The limits are checked only while width is still zero or less.
        if (galleryItem.width <= 0) {
            checkVideoLimits();
        }
        if (getIntent() != null) {
            contentType = getIntent().getIntExtra("content_type", -1);
            lastPage = getIntent().getStringExtra("last_page");
            lastCate = getIntent().getStringExtra("last_cate");
            topicId = getIntent().getStringExtra("topic_id");
        }
        // Runs after the extras are read, so the tracked params carry the content type and source
        // page.
        EventTracker.track("show_publish_edit_page", getAnalyticsParams());
    }

    private void checkVideoLimits() {
        // Only videos are checked. VideoMetadata is given the retriever and the item before the
        // file size and width are tested.
        if (galleryItem.isVideo()) {
            VideoMetadata.fillMetadata(retriever, galleryItem);
            File file = new File(galleryItem.path);
            // videos are limited to 15 MB and one minute
            if (file.exists() && file.length() > 15 * 1024 * 1024) {
                // The size test runs first, so a file over 15,728,640 bytes shows the size tip
                // even if it is also too long.
                ToastUtils.show(getApplicationContext(), getResources().getString(R.string.video_size_tips), Toast.LENGTH_SHORT);
                finish();
            } else if (file.exists() && galleryItem.width > 60 * 1000) {
                // Reached only when the size is within the limit. Here width is compared as
                // milliseconds, so 61,000 is over 60,000 and the minute tip shows.
                ToastUtils.show(getApplicationContext(), getResources().getString(R.string.one_minute_tips), Toast.LENGTH_SHORT);
                finish();
            }
        }
    }

    private void bindListeners() {
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.publish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps, so one click cannot start two publish flows.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (contentType == 1) {
                    EventTracker.track("click_photo_movie_submit", getAnalyticsParams());
                }
                if (contentType == 3) {
                    EventTracker.track("click_mv_submit", getAnalyticsParams());
                }
                EventTracker.track("submit_post_video", getAnalyticsParams());
                // Logged-in users go straight to the repeat check. Everyone else is sent to login
                // with publishing set, and onEventMainThread picks the flow up again.
                if (UserProfilePref.getInstance().hasLoginProfile()) {
                    checkRepeatPost();
                } else {
                    publishing = true;
                    gotoLogin();
                }
            }
        });
        // Fills a missing name with the formatted duration, for example width 75,000 gives 01:15.
        // That name then becomes the duration label.
        if (galleryItem != null && TextUtils.isEmpty(galleryItem.name)) {
            // the time zone offset is subtracted so the duration formats as plain mm:ss
            galleryItem.name = timeFormat.format(galleryItem.width - TimeZone.getDefault().getRawOffset());
        }
        String name = null != galleryItem ? galleryItem.name : "";
        // An empty name hides the label, including when no item was loaded.
        if (TextUtils.isEmpty(name)) {
            durationView.setVisibility(View.GONE);
        } else {
            durationView.setText(name);
        }
        // Items with no source page, or from the local page, get no play button and no preview
        // click. For other sources, tapping the preview posts a selection with value 1.
        if (lastPage == null || lastPage.equals("local")) {
            playButton.setVisibility(View.GONE);
        } else {
            previewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(GalleryItemSelection.create(galleryItem, 1));
                    EventTracker.track("post_video_preview_click", getAnalyticsParams());
                }
            });
        }
    }

    private void checkRepeatPost() {
        // A path already marked as uploaded in UploadPref gets a confirm dialog. Confirming
        // continues publishing; cancelling closes this screen.
        if (isRepeatPost()) {
            // The dialog is built without text ids, so the layout's own texts show. With confirm
            // mode off, the left button confirms and the right cancels.
            ConfirmDialog.create(PublishActivity.this)
                    .setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            checkAndPost();
                            EventTracker.track("post_video_repeat_alert_confirm", "post", getAnalyticsParams());
                        }

                        @Override
                        public void onCancel() {
                            finish();
                            EventTracker.track("post_video_repeat_alert_cancel", "post", getAnalyticsParams());
                            publishing = false;
                        }
                    })
                    .show();
            EventTracker.track("post_video_repeat_alert_show", "post", getAnalyticsParams());
        } else {
            checkAndPost();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Returns quietly if the input service is unavailable or the title field was never bound.
        if (null == imm) {
            return;
        }
        if (null == titleEdit) {
            return;
        }
        imm.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
    }

    private boolean isRepeatPost() {
        // Keyed only by the item's file path.
        return UploadPref.getInstance().isUploaded(galleryItem.path);
    }

    private void checkAndPost() {
        // With no network the flow stops and publishing is reset, so a later login event will not
        // resume it.
        if (!DisplayUtils.isNetworkAvailable(getApplicationContext())) {
            String warning = getString(R.string.no_network);
            ToastUtils.show(getApplicationContext(), warning, Toast.LENGTH_LONG);
            publishing = false;
            return;
        }
        // When the current profile has showAds off, the activity is posted as a PublishActivityRef
        // and this method returns without calling doPublish.
        if (!UserProfilePref.getInstance().getCurrentProfile().showAds) {
            EventBus.getDefault().post(new PublishActivityRef(this));
            return;
        }
        // Location is handled only on Android 6.0 or later and only when no location is stored
        // yet. If both permissions are granted, updates start and publishing continues at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !LocationPref.getInstance().hasLocation()) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                new LocationHelper(getApplicationContext()).startLocationUpdates();
            } else {
                // Permission is asked for only on the first attempt. The callback starts updates
                // and publishes, and this path returns so doPublish does not also run here. Later
                // attempts without permission publish without location.
                if (LocationPref.getInstance().isFirstRequest()) {
                    requestPermissionsWith(permissions, new PermissionCallback() {
                        @Override
                        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                            new LocationHelper(getApplicationContext()).startLocationUpdates();
                            doPublish();
                        }
                    });
                    // Marked right after asking, so the next publish attempt skips the prompt.
                    LocationPref.getInstance().markLocationRequested();
                    return;
                }
            }
        }
        doPublish();
    }

    @Override
    public void showTopics(List<StatusCategory> categories) {
        // Kept so getSelectedTags can map selected positions back to category ids.
        this.tags = categories;
        tagLayout.setAdapter(new TagAdapter<StatusCategory>(categories) {
            @Override
            public View getView(FlowLayout parent, int position, StatusCategory category) {
                // Each tag is a plain TextView whose text color and background follow its checked
                // state.
                TextView tag = new TextView(parent.getContext().getApplicationContext());

                tag.setText(category.title);
                tag.setTextColor(createTagTextColor());
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                float verticalPadding = getResources().getDimension(R.dimen.dimen_8dp);
                int horizontalPadding = (int) getResources().getDimension(R.dimen.dimen_15dp);
                tag.setPadding(horizontalPadding, (int) verticalPadding, horizontalPadding, (int) verticalPadding);
                tag.setGravity(Gravity.START);

                // The position decides the unchecked background color.
                tag.setBackground(createTagDrawable(position));
                return tag;
            }
        });

        // Past four selections TagFlowLayout calls onMaxSelected, which shows a tip.
        tagLayout.setMaxSelectCount(4);

        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                EventTracker.track("click_publish_tag", "post", getAnalyticsParams());
            }

            @Override
            public void onMaxSelected(int maxSelectCount) {
                ToastUtils.show(getApplicationContext(), getString(R.string.max_select_tag_tips), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Presenter loading and error callbacks have no effect on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    protected void onPreInit() {
        // Order matters here. The item and extras must be loaded before initViews and
        // bindListeners use them, and the presenter is attached before topics are loaded.
        super.onPreInit();

        // Lets onEventMainThread receive UserPosition events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        initImmersionBar();
        loadGalleryItem();
        initViews();
        bindListeners();

        presenter.attach(this, this);
        presenter.loadTopics();
    }

    public Bundle getAnalyticsParams() {
        // Built fresh on each call, and it needs galleryItem to be non-null.
        Bundle params = new Bundle();
        params.putString("update_src", lastPage);
        params.putString("category_id", lastCate);
        if (!TextUtils.isEmpty(topicId)) {
            params.putString("topic_id", topicId);
        }
        params.putInt("content_type", contentType);
        String mediaType;
        // The first match wins: a non-empty note gives mv, then content type 1 gives ppt, then a
        // mirrored item gives record, else upload. For example, an item with a note and content
        // type 1 is reported as mv.
        if (!TextUtils.isEmpty(galleryItem.note)) {
            mediaType = "mv";
        } else if (isPptMode()) {
            mediaType = "ppt";
        } else if (galleryItem.mirrored) {
            mediaType = "record";
        } else {
            mediaType = "upload";
        }
        params.putString("media_type", mediaType);
        if (!TextUtils.isEmpty(galleryItem.mimeType)) {
            params.putString("local_media_from", galleryItem.mimeType);
        }
        params.putBoolean("set_wallpaper_success", galleryItem.flagged);
        params.putBoolean("is_phone_user", UserProfilePref.getInstance().hasLoginProfile());
        return params;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.publish_edit_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        if (null != presenter) {
            presenter.detach();
        }

        ImmersionBar.with(this).destroy();
        try {
            retriever.release();
        } catch (IOException e) {
            // since API 33 release() may throw
            e.printStackTrace();
        }
    }

    /**
     * EventBus delivers this on the main thread by its method naming. Only position 4 resumes
     * publishing, and only if this screen sent the user to login and the user is now logged in.
     */
    public void onEventMainThread(UserPosition position) {
        if (position.position == 4 && publishing) {
            if (UserProfilePref.getInstance().hasLoginProfile()) {
                checkRepeatPost();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen goes to the background.
        hideKeyboard();
    }

    private void doPublish() {
        // Only a box that is both visible and checked posts a save request with value 3.
        if (saveCheckBox.isChecked() && saveCheckBox.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(GalleryItemSelection.create(galleryItem, 3));
        }
        // The trimmed title is read at publish time.
        title = titleEdit.getText().toString().trim();
        // Item fields are reused to carry post data: caption holds the content kind, extra the
        // topic id, sourceUrl the comma-joined tag ids, and targetUrl the source page.
        galleryItem.caption = contentType == 1 ? "photo_movie" : contentType == 3 ? "mv" : "normal_video";
        galleryItem.extra = topicId;
        galleryItem.sourceUrl = getSelectedTags();
        galleryItem.targetUrl = lastPage;
        // When publishing resumed after login, the item is also posted as a GalleryItemRef and the
        // selection below carries false; a direct publish carries true.
        if (publishing) {
            EventBus.getDefault().post(GalleryItemRef.create(galleryItem));
        }
        EventBus.getDefault().post(GalleryItemSelection.createChecked(galleryItem, 2, !publishing));
        // The upload starts before finish(). The sticky MediaState is posted after it, and
        // publishing is cleared last.
        presenter.uploadAndPost(galleryItem, title, lastPage, lastCate, topicId);
        finish();
        EventBus.getDefault().postSticky(new MediaState());
        publishing = false;
    }

    private void gotoLogin() {
        Intent intent = new Intent();
        // The login screen is started by class name through ComponentName, so no compile-time
        // reference to its class is needed.
        intent.setComponent(new ComponentName(this, "com.milavia.video.mvp.login.LoginActivity"));
        intent.putExtra("login_mode", 260);
        intent.putExtra("last_page", "post");
        startActivity(intent);
    }

    private String getSelectedTags() {
        // Joins the trimmed ids of the selected positions with commas. Positions {0, 2} with ids a
        // and c give a,c, and no selection gives an empty string.
        Set<Integer> set = tagLayout.getSelectedList();
        if (set.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Integer integer : set) {
            builder.append(tags.get(integer).id.trim())
                    .append(",");
        }
        // Drops the trailing comma left by the loop.
        return builder.substring(0, builder.length() - 1);
    }

    private boolean isPptMode() {
        return contentType == 1;
    }

    private ColorStateList createTagTextColor() {
        // Checked tags use the first color and all other enabled tags the second. ColorStateList
        // takes the first matching state set, so the checked entry must come first.
        int[] colors = new int[]{
                getResources().getColor(R.color.color_ffffff),
                getResources().getColor(R.color.color_333333),
        };
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_enabled};
        return new ColorStateList(states, colors);
    }

    private StateListDrawable createTagDrawable(int position) {
        StateListDrawable drawable = new StateListDrawable();

        // The checked state is listed first, because StateListDrawable uses the first matching
        // entry and the empty state set below matches every state.
        drawable.addState(new int[]{
                android.R.attr.state_checked
        }, createCheckedBackground());

        drawable.addState(new int[]{},
                createColoredBackground(position));

        return drawable;
    }

    private GradientDrawable createCheckedBackground() {
        return createRoundedBackground(selectedColor);
    }

    /**
     * Shared by the checked and palette backgrounds, so both have the same rounded corners.
     */
    private GradientDrawable createRoundedBackground(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(getResources().getDimension(R.dimen.dimen_7dp));
        gd.setColor(color);
        return gd;
    }

    public void showDialog(Dialog dialog) {
        DialogUtils.show(dialog);
    }
}
