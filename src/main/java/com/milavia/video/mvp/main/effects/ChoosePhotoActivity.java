/*
 * Hosts the photo-choosing fragment once storage permission is available and passes it the page,
 * category and topic strings it was started with. onPreInit reads the extras, registers with
 * EventBus and then either adds the fragment at once or requests storage permission. The
 * permission result, or an activity result with request code 1000, adds the fragment when
 * permission is held and otherwise closes the screen. Any MediaState event finishes the activity,
 * and onDestroy undoes the EventBus registration.
 */
package com.milavia.video.mvp.main.effects;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.milavia.video.R;
import com.brivotec.permission.PermissionCallbackAdapter;
import com.brivotec.permission.PermissionHelper;
import com.syvano.activity.BaseActivity;
import com.syvano.choose.gallery.ChoosePhotoFragment;
import com.syvano.gallery.model.MediaState;
import com.syvano.utils.PermissionDialogs;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChoosePhotoActivity extends BaseActivity {
    private static final String[] PERMISSIONS = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * A null context is ignored. Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from
     * a non-Activity context such as an application context, hence the instanceof check.
     */
    public static void start(Context context, String currentPage, String currentCate, String topicKey) {
        if ( context == null ) {
            return;
        }
        Intent intent = new Intent(context, ChoosePhotoActivity.class);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("currentCate", currentCate);
        intent.putExtra("topicKey", topicKey);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private String currentPage;
    private String currentCate;
    private String topicKey;

    /**
     * Missing extras become empty strings. A null intent leaves the fields as they were, which is
     * null on first use.
     */
    private void readExtras(Intent intent) {
        if (intent == null) {
            return;
        }

        currentPage = intent.getStringExtra("currentPage");
        currentCate = intent.getStringExtra("currentCate");
        topicKey = intent.getStringExtra("topicKey");
        if (currentPage == null) {
            currentPage = "";
        }
        if (currentCate == null) {
            currentCate = "";
        }
        if (topicKey == null) {
            topicKey = "";
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // The extras must be read before the fragment is built, because they are passed to
        // newInstance.
        readExtras(getIntent());
        EventBus.getDefault().register(this);
        if (PermissionHelper.hasStoragePermission(this)) {
            addFragment(R.id.fragment_container, ChoosePhotoFragment.newInstance(currentPage, currentCate, topicKey, getSupportLoaderManager()));
        } else {
            PermissionHelper.getInstance().requestPermissions(this, PERMISSIONS, 101);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_video;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled here, and the storage permission is checked again
        // rather than taken from resultCode.
        if (requestCode == 1000) {
            if (PermissionHelper.hasStoragePermission(this)) {
                addFragment(R.id.fragment_container, ChoosePhotoFragment.newInstance(currentPage, currentCate, topicKey, getSupportLoaderManager()));
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread, and any MediaState event closes the picker.
     */
    public void onEventMainThread(MediaState mediaState) {
        finish();
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant the fragment is added. On denial an explanation dialog is shown that finishes
        // the activity when clicked. On permanent denial the activity finishes at once.
        PermissionCallbackAdapter callback = new PermissionCallbackAdapter() {
            @Override
            public void onGranted() {
                addFragment(R.id.fragment_container, ChoosePhotoFragment.newInstance(
                        currentPage,
                        currentCate,
                        topicKey,
                        getSupportLoaderManager()));
            }

            @Override
            public void onDenied(List<String> denied) {
                PermissionDialogs.showPermissionDialog(ChoosePhotoActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }

            @Override
            public void onDeniedPermanently(List<String> deniedPermanently) {
                finish();
            }
        };
        PermissionHelper.getInstance().onRequestPermissionsResult(this, permissions, grantResults, callback);
    }
}
