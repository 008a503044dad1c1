/*
 * Hosts the video-choosing fragment once storage permission is held. When the fragment reports a
 * picked item through its lifecycle listener, EasyLocalPlayerActivity is opened with that item and
 * the launching page, category and topic strings. onPreInit registers with EventBus and either
 * builds the fragment immediately or requests permission with code 101. onRequestPermissionsResult
 * handles only that code and builds the same fragment on grant. A GalleryItemSelection event at
 * position 2 finishes the activity, and onDestroy unregisters.
 */
package com.milavia.video.mvp.main.effects;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.easyplayer.EasyLocalPlayerActivity;
import com.brivotec.permission.PermissionCallbackAdapter;
import com.brivotec.permission.PermissionHelper;
import com.syvano.activity.BaseActivity;
import com.syvano.choose.gallery.ChooseVideoFragment;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.intent.ExtrasManager;
import com.syvano.utils.PermissionDialogs;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChooseVideoActivity extends BaseActivity {
    private static final String[] PERMISSIONS = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * A null context is a no-op. Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK for
     * startActivity to work.
     */
    public static void start(Context context, String currentPage, String currentCate, String topicKey) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChooseVideoActivity.class);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("currentCate", currentCate);
        intent.putExtra("topicKey", topicKey);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * These stay null until readExtras runs, and each path calls it just before building the
     * fragment whose listener reads them.
     */
    private String currentPage;
    private String currentCate;
    private String topicKey;

    @Override
    protected void onPreInit() {
        super.onPreInit();
        EventBus.getDefault().register(this);
        if (PermissionHelper.getInstance().hasPermissions(this, PERMISSIONS)) {
            readExtras(getIntent());
            addFragment(R.id.fragment_container, ChooseVideoFragment.newInstance(currentPage,
                    currentCate,
                    topicKey,
                    getSupportLoaderManager()).setLifecycleListener(item -> {
                // The player gets the picked item's path and the item itself, with download hidden
                // and posting enabled. It also gets the launch context forwarded as lastPage,
                // lastCate and topicId.
                ExtrasManager.getInstance().newBuilder()
                        .put("localVideoPath", item.path)
                        .put("showDownload", false)
                        .put("shouldPost", true)
                        .put("galleryItem", item)
                        .put("lastPage", currentPage)
                        .put("lastCate", currentCate)
                        .put("topicId", topicKey)
                        .put("contentType", 2)
                        .build()
                        .start(this, EasyLocalPlayerActivity.class);
            }));
        } else {
            PermissionHelper.getInstance().requestPermissions(this, PERMISSIONS, 101);
        }
    }

    /**
     * Missing extras are replaced with empty strings, and a null intent leaves the fields
     * unchanged.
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
    protected int getLayoutId() {
        return R.layout.activity_choose_video;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. Only a selection at position 2 closes the screen;
     * null and other positions are ignored.
     */
    public void onEventMainThread(GalleryItemSelection selection) {
        if (selection == null) {
            return;
        }
        if (selection.getPosition() == 2) {
            finish();
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored, so only the request made in onPreInit
        // with code 101 is handled.
        if (requestCode != 101) {
            return;
        }

        // The fragment built on grant gets the same lifecycle listener as the one built in
        // onPreInit.
        PermissionCallbackAdapter callback = new PermissionCallbackAdapter() {
            @Override
            public void onGranted() {
                // On this path onPreInit skipped readExtras, so the extras are read here before
                // the fragment is built.
                readExtras(getIntent());
                ChooseVideoFragment fragment = ChooseVideoFragment.newInstance(
                        currentPage,
                        currentCate,
                        topicKey,
                        getSupportLoaderManager());
                addFragment(R.id.fragment_container, fragment.setLifecycleListener(item -> {
                    ExtrasManager.getInstance().newBuilder()
                            .put("localVideoPath", item.path)
                            .put("showDownload", false)
                            .put("shouldPost", true)
                            .put("galleryItem", item)
                            .put("lastPage", currentPage)
                            .put("lastCate", currentCate)
                            .put("topicId", topicKey)
                            .put("contentType", 2)
                            .build()
                            .start(ChooseVideoActivity.this, EasyLocalPlayerActivity.class);
                }));
            }

            @Override
            public void onDenied(List<String> denied) {
                // The explanation dialog finishes the activity when clicked, while permanent
                // denial skips the dialog and finishes straight away.
                PermissionDialogs.showPermissionDialog(ChooseVideoActivity.this, new DialogInterface.OnClickListener() {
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
