/*
 * Screen listing the current user's private videos or pictures in a three-column grid and letting
 * them pick new ones. The mode comes from mMediaType: it is video when that equals "video"
 * ignoring case, and pictures otherwise. initWidgets binds views, attaches three presenters and
 * asks the mode's presenter for a first page. Each first-page success rebuilds the grid behind a
 * leading plus_sign cell, and each load-more success appends items. Delete and report successes
 * dismiss the picker and reload the first page. onDestroy dismisses the picker and detaches all
 * presenters.
 */
package com.video.live.ui.me.upload;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.user.domain.User;
import com.brivotec.widget.SafeEndlessView;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.me.secret.picture.MorePrivatePicMvp;
import com.video.live.ui.me.secret.video.MorePrivateVideoMvpView;
import com.video.live.ui.me.upload.secret.PrivateVideoView;
import com.video.mini.R;

import app.model2.MediaItem2;
import app.model2.MediaPage;
import app.parser.ContextUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.media.picker.MainThreadMediaLoader;
import app.media.picker.MediaPickerDialog;
import app.picker.source.MediaSource;
import app.picker.source.VideoMediaSource;
import app.util2.ToastUtils;
import app.util3.AppUtils;
import app.user.UserSession;
import d.a.l1.click.decoration.GridSpacingDecoration;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import app.ui.media.ImageFileFilter;
import app.ui.media.SecretMediaPickerDialog;
import app.ui.media.UploadResult;
import ui.secret.picture.MorePrivatePicPresenter;
import privatevideo.list.LoadMorePresenter;
import privatevideo.upload.ActivityHolder;
import privatevideo.upload.CloseClickListener;
import privatevideo.upload.ItemViewTypeResolver;
import privatevideo.upload.MediaChangedObserver;
import privatevideo.upload.MediaPickListener;
import privatevideo.upload.UploadItemClickListener;
import d.y.a.h.p.m1.adapter.PrivateVideoAdapter;
import d.y.a.h.p.m1.holder.PlaceholderViewHolder;
import d.y.a.h.p.m1.holder.PrivateVideoViewHolder;
import d.y.a.h.p.m1.callback.PrivateVideoPresenter;
import app.video.upload.UploadViewModel;
import d.y.a.h.widget.ItemSpacingDecoration;
import app.ui.binding3.EndlessFeedBinding;
import app.ui.binding3.TitleBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传私密图片，视频
 */
@XPath
public class UploadPrivateVideoActivity extends AlaskaRouterActivity implements MorePrivateVideoMvpView, MorePrivatePicMvp, PrivateVideoView {
    /**
     * Column count shared by the grid layout manager and both spacing decorations.
     */
    public static final int ADAPTER_COLUMN = 3;
    public static final String MEDIA_VIDEO = "video";
    /**
     * isVideoMode compares only against MEDIA_VIDEO, so this or any other string selects picture
     * mode.
     */
    public static final String MEDIA_PICTURE = "image";

    /**
     * Defaults to video; the data binder overwrites it from the intent whenever the activity has a
     * non-null intent.
     */
    @XParam
    public String mMediaType = UploadPrivateVideoActivity.MEDIA_VIDEO;

    public EndlessFeedBinding binding;
    /**
     * All three presenters are attached in initWidgets and detached in onDestroy, though only the
     * current mode's list presenter loads data.
     */
    public LoadMorePresenter videoPresenter = new LoadMorePresenter();
    public MorePrivatePicPresenter picPresenter = new MorePrivatePicPresenter();
    public PrivateVideoPresenter reportPresenter = new PrivateVideoPresenter();

    /**
     * ItemViewTypeResolver picks each item's view type; initWidgets maps types 1 and 0 to holder
     * classes.
     */
    public PrivateVideoAdapter<MediaItem2, ?> adapter = new PrivateVideoAdapter<>(new ItemViewTypeResolver());

    /**
     * Read from the session in initWidgets; every load dereferences its id, so it must be non-null
     * by then.
     */
    public User user;
    public MediaPickerDialog mediaPickerDialog;
    public UploadViewModel viewModel;
    public GiftLoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_private_videos;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initWidgets() {
        // MediaChangedObserver receives each value of the view model's video LiveData while this
        // activity's lifecycle is active.
        viewModel = AppUtils.getViewModel(this, UploadViewModel.class);
        viewModel.videoLiveData.observe(this, new MediaChangedObserver(this));

        user = UserSession.INSTANCE.getCurrentUser();

        //初始化
        int titleRes = isVideoMode() ? R.string.private_videos_title : R.string.private_pic_title;
        View rootView = this.findViewById(R.id.private_upload_root);
        // missingId tracks the check in progress, so a missing title reports common_title and a
        // missing list reports private_upload_list.
        int missingId = R.id.common_title;
        View titleView = rootView.findViewById(R.id.common_title);
        if (titleView != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
            SafeEndlessView listView = (SafeEndlessView) rootView.findViewById(R.id.private_upload_list);
            if (listView != null) {
                FrameLayout root = (FrameLayout) rootView;
                binding = new EndlessFeedBinding(root, titleBar, listView, root);
                titleBar.titleBack.setOnClickListener(new CloseClickListener(this));
                binding.titleBar.titleText.setText(titleRes);
                // View type 1 uses the placeholder holder and view type 0 the video holder.
                adapter.addType(1, PlaceholderViewHolder.class);
                adapter.addType(0, PrivateVideoViewHolder.class);
                // Presenters are attached before the first load below.
                videoPresenter.attach(this, this);
                picPresenter.attach(this, this);
                reportPresenter.attach(this, this);

                // Only the current mode's presenter loads; every load in this class passes true as
                // the second argument.
                if (isVideoMode()) {
                    videoPresenter.refresh(user.id, true);
                } else {
                    this.picPresenter.loadFirstPage(user.id, true);
                }

                binding.listView.setLoadMoreEnabled(true);
                binding.listView.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // The mode is re-read on each load-more call, so the request follows the
                        // current mMediaType.
                        if (isVideoMode()) {
                            videoPresenter.loadMore(user.id, true);
                        } else {
                            picPresenter.loadMorePics(user.id, true);
                        }
                    }
                });

                RecyclerView.ItemDecoration spacingDecoration;
                // RTL layouts use ItemSpacingDecoration and others GridSpacingDecoration, both
                // with 3 columns and 12 dp spacing converted to pixels.
                boolean rtlMode = ContextUtils.isRtlMode(this);
                int edgeSpacing = ContextUtils.dpToPx(12.0F);
                if (rtlMode) {
                    spacingDecoration = new ItemSpacingDecoration(ADAPTER_COLUMN, edgeSpacing, false);
                } else {
                    spacingDecoration = new GridSpacingDecoration(ADAPTER_COLUMN, edgeSpacing, false);
                }

                binding.listView.addItemDecoration(spacingDecoration);
                binding.listView.setLayoutManager(new GridLayoutManager(this, ADAPTER_COLUMN));
                // The grid starts with no cells until refreshMediaList fills it.
                adapter.addAll(new ArrayList());
                adapter.listener = new UploadItemClickListener(this);
                adapter.activityHolder = new ActivityHolder(this);
                binding.listView.setAdapter(adapter);
                return;
            }
            missingId = R.id.private_upload_list;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the whole list: a synthetic plus_sign cell, then the page's items when the page is
     * non-null and has any. E.g. a page of 4 items gives 5 cells, and a null page gives only the
     * plus cell.
     */
    public final void refreshMediaList(MediaPage page) {
        ArrayList<MediaItem2> data;
        // the list always starts with a "plus_sign" cell
        if (isVideoMode()) {
            data = new ArrayList<>();
            MediaItem2 plusItem = new MediaItem2();
            plusItem.mediaType = "video";
            plusItem.path = "plus_sign";
            data.add(plusItem);
            if (page != null && !ContextUtils.isEmptyCollection(page.mediaItems)) {
                data.addAll(page.mediaItems);
            }
        } else {
            // This branch builds the same list as the video branch, including the leading cell's
            // "video" media type.
            data = new ArrayList<>();
            MediaItem2 plusItem = new MediaItem2();
            plusItem.mediaType = "video";
            plusItem.path = "plus_sign";
            data.add(plusItem);
            if (page != null && !ContextUtils.isEmptyCollection(page.mediaItems)) {
                data.addAll(page.mediaItems);
            }
        }

        // Clearing first makes each first-page result replace items appended by earlier load-more
        // calls instead of adding to them.
        adapter.clear();
        adapter.addAll(data);
    }

    public final boolean isVideoMode() {
        // Case-insensitive, so "VIDEO" also means video mode; a null mMediaType gives false, which
        // means picture mode.
        return MEDIA_VIDEO.equalsIgnoreCase(mMediaType);
    }

    public final void openMediaPicker() {
        // Dialog titles are read from the application context.
        Context context = ContextUtils.getAppContext();
        MediaSource mediaSource;
        if (isVideoMode()) {
            mediaSource = new VideoMediaSource();
        } else {
            mediaSource = new ImageFileFilter();
        }

        String videoTitle = context.getString(R.string.local_video_dialog_title);
        String pictureTitle = context.getString(R.string.local_picture_dialog_title);
        // Picture mode passes the picture title and video mode the video title.
        showMediaPickerDialog(mediaSource, !isVideoMode() ? pictureTitle : videoTitle);
    }

    public void showMediaPickerDialog(MediaSource mediaSource, String dialogTitle) {
        // Nothing is shown while the activity is finishing.
        if (!this.isFinishing()) {
            // The loader queries the chosen media source through this activity's LoaderManager.
            MainThreadMediaLoader mediaLoader = new MainThreadMediaLoader(LoaderManager.getInstance(this), mediaSource);
            MediaPickListener pickListener = new MediaPickListener(this);
            SecretMediaPickerDialog pickerDialog = new SecretMediaPickerDialog(this, mediaLoader);
            pickerDialog.itemCallback = pickListener;
            pickerDialog.title = dialogTitle;
            // The dialog stays open after a pick; onDestroy and the delete or report success
            // callbacks dismiss it.
            pickerDialog.dismissOnSelect = false;
            pickerDialog.setOwnerActivity(this);
            pickerDialog.show();
            // Kept so the success callbacks and onDestroy can dismiss it later.
            mediaPickerDialog = pickerDialog;
        }
    }

    @Override
    public void showLoading() {
        // Created once on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = ContextUtils.createLoadingDialog(this);
        }

        ContextUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        // Nothing to dismiss if showLoading never ran.
        if (loadingDialog != null) {
            ContextUtils.dismissDialog(loadingDialog);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPickerDialog != null) {
            ContextUtils.dismissDialog(mediaPickerDialog);
            mediaPickerDialog = null;
        }

        //视频，图片界面detach
        picPresenter.detach();
        videoPresenter.detach();
        reportPresenter.detach();
    }

    @Override
    public void onFetchPrivatePicFailure(int code, String errorMsg) {
        // A first-page failure only shows the message; the grid keeps its current cells.
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFetchPrivatePicSuccess(MediaPage page) {
        // Picture and video first pages both go through refreshMediaList.
        refreshMediaList(page);
    }

    @Override
    public void onFetchPrivateVideoFailure(int code, String errorMsg) {
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFetchPrivateVideoSuccess(MediaPage page) {
        refreshMediaList(page);
    }

    @Override
    public void onLoadMorePrivateVideoFailure(int code, String errorMsg) {
        // Each load-more callback, success or failure, first calls loadMoreComplete on the list.
        binding.listView.loadMoreComplete();
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoadMorePrivateVideoSuccess(List<MediaItem2> pics) {
        binding.listView.loadMoreComplete();
        // An empty result adds nothing; otherwise items are appended after the existing cells, so
        // the plus cell stays first.
        if (ContextUtils.isNotEmptyCollection(pics)) {
            adapter.addAll(pics);
        }
    }

    @Override
    public void onLoadMorePrivatePicFailure(int code, String errorMsg) {
        binding.listView.loadMoreComplete();
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoadMorePrivatePicSuccess(List<MediaItem2> pics) {
        binding.listView.loadMoreComplete();
        if (ContextUtils.isNotEmptyCollection(pics)) {
            adapter.addAll(pics);
        }
    }

    @Override
    public void onDeleteFailure(MediaItem2 mediaItem) {
        // Any delete failure shows the same network-error text.
        AppUtils.showToast(R.string.res_network_err);
    }

    @Override
    public void onDeleteSuccess(MediaItem2 mediaItem) {
        // Sets RESULT_OK for the launching screen; a later failure does not reset it.
        setResult(Activity.RESULT_OK);
        if (mediaPickerDialog != null) {
            ContextUtils.dismissDialog(mediaPickerDialog);
            mediaPickerDialog = null;
        }
        ToastUtils.showLong(this, R.string.private_video_delete_success);
        // Reloading the first page ends in refreshMediaList, which replaces the whole grid.
        if (isVideoMode()) {
            videoPresenter.refresh(user.id, true);
        } else {
            picPresenter.loadFirstPage(user.id, true);
        }
    }

    @Override
    public void onReportPrivateVideoFailure(UploadResult uploadResult) {
        // Any report failure shows the same network-error text.
        AppUtils.showToast(R.string.res_network_err);
    }

    @Override
    public void onReportPrivateVideoSuccess(UploadResult uploadResult) {
        // Same sequence as onDeleteSuccess, with the upload-success message.
        setResult(Activity.RESULT_OK);
        if (mediaPickerDialog != null) {
            ContextUtils.dismissDialog(mediaPickerDialog);
            mediaPickerDialog = null;
        }

        ToastUtils.showLong(this, R.string.private_video_upload_success);
        if (isVideoMode()) {
            videoPresenter.refresh(user.id, true);
        } else {
            picPresenter.loadFirstPage(user.id, true);
        }
    }
}
