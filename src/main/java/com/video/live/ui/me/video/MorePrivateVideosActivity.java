/*
 * Lists one user's private videos or private pictures in a two-column grid, with the kind chosen
 * by mMediaType: "video" in any letter case means videos, and anything else means pictures.
 * MorePrivateVideosActivity$$DataBinder fills mUserId, mScene and mMediaType from the launching
 * intent. initViews builds the binding, grid and adapter, attaches both presenters, loads the
 * first page through the presenter matching the type, and loads the user through UserViewModel.
 * Results from either presenter are appended to the same adapter, and load-more results also end
 * the list's loading state. onDestroy dismisses the loading dialog and detaches both presenters.
 */
package com.video.live.ui.me.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.ui.me.UserViewModel;
import app.live.ui.me.ViewModelCallbacks;
import ui.secret.picture.MorePrivatePicPresenter;
import privatevideo.list.LoadMorePresenter;
import app.video.upload.PrivacyToggleListener;
import app.video.upload.PrivateVideoItemClickListener;
import app.video.upload.PrivateVideosCloseListener;
import app.ui.privatevideo.PrivateVideoViewHolder;
import d.y.a.h.widget.ItemSpacingDecoration;
import app.ui.binding3.EndlessListBinding;
import app.ui.binding3.TitleBarBinding;
import app.widget.adapter.MultiTypeAdapter;
import app.model2.MediaItem2;
import app.model2.MediaPage;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.util2.ToastUtils;
import d.a.l1.click.decoration.GridSpacingDecoration;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.widget.SafeEndlessView;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.me.secret.picture.MorePrivatePicMvp;
import com.video.live.ui.me.secret.video.MorePrivateVideoMvpView;
import com.video.mini.R;

import java.util.List;

import kotlin.Unit;

/**
 * Multiple private videos
 */
@XPath
public class MorePrivateVideosActivity extends DialCompatActivity implements MorePrivateVideoMvpView, MorePrivatePicMvp {
    /**
     * Compared with mMediaType regardless of letter case. Only MEDIA_VIDEO is checked, so
     * MEDIA_PICTURE and any other value select the picture list.
     */
    public static final String MEDIA_VIDEO = "video";
    public static final String MEDIA_PICTURE = "image";

    /**
     * Column count shared by the grid layout manager and both spacing decorations.
     */
    public static final int ADAPTER_COLUMN = 2;

    @XParam
    public String mScene;

    @XParam
    public String mMediaType = MEDIA_VIDEO;

    @XParam
    public String mUserId;

    public GiftLoadingDialog videosLoadingDialog;
    /**
     * Both presenters are attached whatever the type, but only the one matching mMediaType
     * receives a first-page request in initViews.
     */
    public LoadMorePresenter privateVideoPresenter = new LoadMorePresenter();
    public MorePrivatePicPresenter privatePicPresenter = new MorePrivatePicPresenter();
    public UserViewModel userPresenter;

    /**
     * One adapter serves both media kinds, and every item uses view type 0.
     */
    public MultiTypeAdapter<MediaItem2, ?> mediaAdapter = new MultiTypeAdapter<>();

    public User user;

    public EndlessListBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_private_videos;
    }

    @Override
    public void initViews() {
        this.userPresenter = app.util3.AppUtils.getViewModel(this, UserViewModel.class);
        View view = findViewById(R.id.more_private_video_root);
        View titleRoot = view.findViewById(R.id.common_title);
        // Each required child is checked by hand, so a missing view fails at once with its
        // resource name instead of causing a later null dereference.
        if (titleRoot == null) {
            String resourceName = view.getResources().getResourceName(R.id.common_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TitleBarBinding titleBinding = TitleBarBinding.bind(titleRoot);
        SafeEndlessView listView = (SafeEndlessView) view.findViewById(R.id.more_private_video_list);
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(R.id.more_private_video_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a FrameLayout; it is passed both as the binding's root and as its last
        // argument.
        FrameLayout rootLayout = (FrameLayout) view;
        this.binding = new EndlessListBinding(rootLayout, titleBinding, listView, rootLayout);
        this.binding.titleBar.titleBack.setOnClickListener(new PrivateVideosCloseListener(this));

        int titleResId = isVideoType(this.mMediaType) ? R.string.more_private_video_title : R.string.more_private_pic_title;
        this.binding.titleBar.titleText.setText(titleResId);

        this.mediaAdapter.addType(0, PrivateVideoViewHolder.class);
        this.mediaAdapter.setItemClickListener(new PrivateVideoItemClickListener(this));

        this.binding.listView.setLoadMoreEnabled(true);
        this.binding.listView.setOnLoadMoreListener(new PrivacyToggleListener(this));
        this.binding.listView.setLayoutManager(new GridLayoutManager(this, ADAPTER_COLUMN));
        boolean isRtl = AppUtils.isRtlMode(this);
        int spacing = AppUtils.dpToPx(2.0F);
        RecyclerView.ItemDecoration decoration;
        // Right-to-left layouts get ItemSpacingDecoration and all others get
        // GridSpacingDecoration, each with 2 columns and 2dp spacing.
        if (isRtl) {
            decoration = new ItemSpacingDecoration(ADAPTER_COLUMN, spacing, false);
        } else {
            decoration = new GridSpacingDecoration(ADAPTER_COLUMN, spacing, false);
        }
        this.binding.listView.addItemDecoration(decoration);
        this.binding.listView.setAdapter(this.mediaAdapter);

        this.userPresenter.loadUser(mUserId, false);

        // attach presenter
        this.privateVideoPresenter.attach(this, this);
        this.privatePicPresenter.attach(this, this);

        // load feed
        if (isVideoType(this.mMediaType)) {
            // Videos start with refresh and pictures with loadFirstPage, both for mUserId with
            // true.
            this.privateVideoPresenter.refresh(mUserId, true);
        } else {
            this.privatePicPresenter.loadFirstPage(mUserId, true);
        }

        // onRefresh (sent before the fetch) and onFinish show and hide the loading dialog;
        // onUserLoaded stores the loaded user.
        ViewModelCallbacks callbacks = new ViewModelCallbacks();
        callbacks.onUserLoaded = foo -> onFetchUserProfileSuccess(foo);
        callbacks.onRefresh = () -> loading();
        callbacks.onFinish = () -> dismiss();

        userPresenter.observe(this, callbacks);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Does nothing if the loading dialog was never created.
        this.dimissLoading();

        // detach presenter
        this.privateVideoPresenter.detach();
        this.privatePicPresenter.detach();
    }

    public final boolean isVideoType(String type) {
        // A null type gives false, and so selects the picture list.
        return MEDIA_VIDEO.equalsIgnoreCase(type);
    }

    @Override
    public void onFetchPrivateVideoSuccess(MediaPage page) {
        // Appends rather than replaces. The page itself must not be null, and an empty item list
        // adds nothing.
        if (AppUtils.isNotEmptyCollection(page.mediaItems)) {
            this.mediaAdapter.addAll(page.mediaItems);
        }
    }

    @Override
    public void onFetchPrivateVideoFailure(int errorCode, String errorMsg) {
        ToastUtils.showToast(this, errorMsg, 0);
    }

    @Override
    public void onLoadMorePrivateVideoSuccess(List<MediaItem2> pics) {
        // Load-more completion is signalled first on both success and failure, so the list leaves
        // its loading state even when no items arrive or the request fails.
        this.binding.listView.loadMoreComplete();
        if (AppUtils.isNotEmptyCollection(pics)) {
            this.mediaAdapter.addAll(pics);
        }
    }

    @Override
    public void onLoadMorePrivateVideoFailure(int errorCode, String errorMsg) {
        this.binding.listView.loadMoreComplete();
        ToastUtils.showToast(this, errorMsg, 0);
    }

    @Override
    public void onFetchPrivatePicSuccess(MediaPage page) {
        // Handled the same way as onFetchPrivateVideoSuccess, into the same adapter.
        if (AppUtils.isNotEmptyCollection(page.mediaItems)) {
            this.mediaAdapter.addAll(page.mediaItems);
        }
    }

    @Override
    public void onFetchPrivatePicFailure(int errorCode, String errorMsg) {
        ToastUtils.showToast(this, errorMsg, 0);
    }

    @Override
    public void onLoadMorePrivatePicSuccess(List<MediaItem2> list) {
        this.binding.listView.loadMoreComplete();
        if (AppUtils.isNotEmptyCollection(list)) {
            this.mediaAdapter.addAll(list);
        }
    }

    @Override
    public void onLoadMorePrivatePicFailure(int errorCode, String errorMsg) {
        this.binding.listView.loadMoreComplete();
        ToastUtils.showToast(this, errorMsg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is built once, on first use, and reused after that.
        if (this.videosLoadingDialog == null) {
            this.videosLoadingDialog = AppUtils.createLoadingDialog(this);
        }
        AppUtils.showDialog(this.videosLoadingDialog);
    }

    @Override
    public void dimissLoading() {
        if (this.videosLoadingDialog != null) {
            AppUtils.dismissDialog(this.videosLoadingDialog);
        }
    }

    /**
     * Wraps showLoading in the Unit-returning shape that the ViewModelCallbacks lambdas use; it
     * returns null rather than Unit.INSTANCE.
     */
    public Unit loading(){
        showLoading();
        return null;
    }

    public Unit dismiss(){
        dimissLoading();
        return null;
    }

    public Unit onFetchUserProfileSuccess(User profile){
        // Replaces any previously stored user.
        this.user = profile;
        return null;
    }

}
