/*
 * Screen where users see their own video or pick one to upload. initViews connects the upload view
 * model's video live data to a VideoBindObserver, attaches the presenter, and asks for
 * storage-read permission with a LoadingResultListener handling the result. The UserVideoMvp
 * callbacks then steer the screen: a fetched video with both URLs goes into MyVideoFragment, and
 * otherwise a picker dialog opens. A bind result closes that picker and either shows a toast or
 * the fragment. The loading and picker dialogs live in fields so that onDestroy can close them.
 */
package com.video.live.ui.me.video;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.media.picker.MediaPickerDialog;
import app.media.picker.MediaPickerLoader;
import app.picker.source.VideoMediaSource;
import d.a.l1.permission.PermissionRequester;
import app.util2.ToastUtils;
import app.ui.media.SecretMediaPickerDialog;
import app.ui.media.UploadResult;
import app.video.upload.LoadingResultListener;
import app.video.upload.MediaPickedListener;
import app.video.upload.UploadViewModel;
import app.video.upload.VideoBindObserver;

@XPath
public class UserVideoActivity extends AlaskaRouterActivity implements UserVideoPresenter.UserVideoMvp {

    public static final String TAG = "UserVideoActivity";

    /**
     * Created on the first showLoading and reused after that, so repeated calls never stack
     * dialogs.
     */
    public GiftLoadingDialog loadingDialog;
    public UserVideoPresenter presenter = new UserVideoPresenter();
    /**
     * The picker currently shown, or null; every path that dismisses it also clears it, so a later
     * dismiss path skips it.
     */
    public MediaPickerDialog mediaDialog;
    public UploadViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_video;
    }

    @Override
    public void initViews() {
        // The observer is registered with this activity as lifecycle owner, so it only gets
        // updates while the activity is active.
        this.viewModel = app.util3.AppUtils.getViewModel(this, UploadViewModel.class);
        VideoBindObserver videoBindObserver = new VideoBindObserver(this);
        this.viewModel.videoLiveData.observe(this, videoBindObserver);

        this.presenter.attach(this, this);

        // 请求文件读取权限
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionRequester permissionRequest = new PermissionRequester(permissions);
        permissionRequest.message = AppUtils.getAppContext().getString(R.string.request_read_sd_card);
        permissionRequest.ignoreSaved = true;
        permissionRequest.requestPermissions(this, new LoadingResultListener(this));
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = AppUtils.createLoadingDialog(this);
        }
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        // onDestroy calls this even when showLoading never ran, so the dialog can still be null
        // here.
        if (loadingDialog != null) {
            AppUtils.dismissDialog(loadingDialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets FLAG_SECURE on the window before super.onCreate runs, which keeps this screen out
        // of screenshots and recent-app previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are closed here so they do not outlive the destroyed activity's window.
        this.dimissLoading();
        if (this.mediaDialog != null) {
            AppUtils.dismissDialog(this.mediaDialog);
            this.mediaDialog = null;
        }
        this.presenter.detach();
    }

    @Override
    public void onFetchMyVideoFailure(int code, String message) {
        // Code and message are ignored; any fetch failure shows one generic error toast and closes
        // the screen.
        ToastUtils.showLong(this, R.string.gift_error_api_response);
        finish();
    }

    @Override
    public void onFetchMyVideoSuccess(String videoUrl, String coverUrl) {
        // Both URLs are required, so a video URL with an empty cover URL still opens the picker
        // instead of the fragment.
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(coverUrl)) {
            this.showMediaPickerDialog();
        } else {
            this.showMyVideoFragment(videoUrl, coverUrl);
        }
    }

    public void showMediaPickerDialog() {
        // A dialog shown on a finishing activity would leak its window, so nothing is built in
        // that case.
        if (isFinishing()) {
            return;
        }
        MediaPickedListener listener = new MediaPickedListener(this);
        Context context = this;
        // The picker's items come from a VideoMediaSource loaded through this activity's
        // LoaderManager.
        MediaPickerLoader mediaData = new MediaPickerLoader(LoaderManager.getInstance(this), new VideoMediaSource());
        String title = app.util3.AppUtils.getAppString(R.string.media_choose_a_video);
        SecretMediaPickerDialog secretPickerDialog = new SecretMediaPickerDialog(context, mediaData);
        secretPickerDialog.itemCallback = listener;
        secretPickerDialog.title = title;
        // The picker stays open after a selection and is closed only by onBindResultSuccess,
        // onBindResultFailure or onDestroy.
        secretPickerDialog.dismissOnSelect = false;

        secretPickerDialog.setOwnerActivity(this);
        secretPickerDialog.show();
        // Stored so that the bind callbacks and onDestroy can dismiss it later.
        this.mediaDialog = secretPickerDialog;
    }

    /**
     * 绑定视频失败
     */
    @Override
    public void onBindResultFailure() {
        // The picker closes on failure as well, so the user has to reopen it to try again.
        if (this.mediaDialog != null) {
            AppUtils.dismissDialog(this.mediaDialog);
            this.mediaDialog = null;
        }

        app.util3.AppUtils.showToast(R.string.res_network_err);
    }

    /**
     * 绑定视频成功
     */
    @Override
    public void onBindResultSuccess(UploadResult uploadResult) {
        if (this.mediaDialog != null) {
            AppUtils.dismissDialog(this.mediaDialog);
            this.mediaDialog = null;
        }

        // uploadResult is dereferenced without a check, so callers must pass a non-null result.
        this.showMyVideoFragment(uploadResult.videoUrl, uploadResult.coverUrl);
    }

    public boolean isMyVideoFragmentShowing() {
        // Depends on the same "MyVideoFragment" tag that showMyVideoFragment uses when adding the
        // fragment.
        return this.getSupportFragmentManager().findFragmentByTag("MyVideoFragment") != null;
    }

    public final void showMyVideoFragment(final String videoUrl, String coverUrl) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Returns before any fragment transaction on a finishing activity or a destroyed fragment
        // manager, since a transaction there would fail.
        if (this.isFinishing() || fragmentManager.isDestroyed()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("video_url", videoUrl);
        bundle.putString("cover_url", coverUrl);
        // An existing fragment gets the new URLs through loadFromBundle, so repeated binds reuse
        // one fragment instead of adding another.
        MyVideoFragment myVideoFragment = (MyVideoFragment) fragmentManager.findFragmentByTag("MyVideoFragment");
        if (myVideoFragment != null) {
            myVideoFragment.loadFromBundle(bundle);
            return;
        }

        myVideoFragment = new MyVideoFragment();
        myVideoFragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw if the result arrives after state was saved, but
        // the add can then be lost on restore.
        fragmentManager.beginTransaction()
                .add(R.id.user_video_container, myVideoFragment, "MyVideoFragment")
                .commitAllowingStateLoss();
    }

}
