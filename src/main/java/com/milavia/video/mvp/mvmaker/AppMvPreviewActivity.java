/*
 * Preview screen for an MV template that adds sharing and a share-to-unlock gate to
 * MvPreviewActivity. Static starters launch it in one of two ways: with a resource item handed
 * over as a sticky EventBus event, or with an effect id and an availability flag in the intent. In
 * bindViews, a template marked needShare with no effect id shows a non-cancelable dialog. Its
 * share action sends the video to WhatsApp and, on success, records the unlock in ShareLockStore;
 * closing the dialog finishes the activity. Saved files are shared to WhatsApp, and publishing a
 * muted edit opens the local player.
 */
package com.milavia.video.mvp.mvmaker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.milavia.video.R;
import com.milavia.video.config2.UiConfigStore;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.main.videolist.easyplayer.EasyLocalPlayerActivity;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.syvano.MvResourceItem;
import com.syvano.analytics.EventTracker;
import com.syvano.intent.ExtrasManager;
import com.syvano.mvmaker.MvPreviewActivity;

import de.greenrobot.event.EventBus;

public class AppMvPreviewActivity extends MvPreviewActivity {

    private WhatsAppShare shareHelper = new WhatsAppShare();
    private UnlockMvDialog unlockDialog;

    private void createPreviewLayoutParams() {
        // Registered only when the controller exists. Each saved file is shared with the
        // configured feed text, or with the default string when that text is empty.
        if (controller != null) controller.setFileSavedListener(picture -> {
            if (shareHelper.isWhatsAppInstalled(this)) {
                String shareContent = getString(R.string.share_whats_app_text);
                if (!TextUtils.isEmpty(UiConfigStore.getInstance().getFeedShareText())) {
                    shareContent = UiConfigStore.getInstance().getFeedShareText();
                }
                shareHelper.shareTextWithTitle(this, picture.getAbsolutePath(), shareContent, "http://share.example/m/");
            } else {
                ToastUtils.show(this, getString(R.string.no_whatsapp_installed));
            }
        });
    }

    public static void startWithItem(Context context, MvResourceItem item, String lastPage, String lastCategory, String topicId) {
        // A null item launches nothing.
        if (item == null) return;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AppMvPreviewActivity.class));
        intent.putExtra("last_page", lastPage);
        intent.putExtra("last_cate", lastCategory);
        intent.putExtra("topic_id", topicId);
        // The item is not put in the intent; it travels as a sticky event, posted before the
        // activity starts.
        EventBus.getDefault().postSticky(item);
        context.startActivity(intent);
    }

    public static void startWithEffect(Context context, String effectId, boolean free, String lastPage) {
        // Both shorter starters pass empty strings for the missing category and topic.
        startWithEffectTopic(context, effectId, free, lastPage, "");
    }

    public static void startWithEffectTopic(Context context, String effectId, boolean free, String lastPage, String topicId) {
        startWithEffectAll(context, effectId, free, lastPage, "", topicId);
    }

    public static void startWithEffectAll(Context context, String effectId, boolean free, String lastPage, String lastCategory, String topicId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AppMvPreviewActivity.class));
        intent.putExtra("effect_id_key", effectId);
        intent.putExtra("effect_available_key", free);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("last_cate", lastCategory);
        intent.putExtra("topic_id", topicId);
        context.startActivity(intent);
    }

    private void hasEffectId() {
        // Shares the template's video URL with the label, and the link appended on a new line.
        if (shareHelper.isWhatsAppInstalled(this)) {
            String lable = getString(R.string.share_whats_app_text);
            if (!TextUtils.isEmpty(UiConfigStore.getInstance().getFeedShareText())) {
                lable = UiConfigStore.getInstance().getFeedShareText();
            }
            shareHelper.shareMedia(this, resourceItem.videoUrl,
                    lable + "\nhttp://share.example/m/", 18, (onSuccess) -> {
                        // unlockDialog is set before this can run, since only its share listener
                        // calls this method. Only a successful share dismisses it and stores the
                        // unlock for this resource id.
                        if (onSuccess) {
                            unlockDialog.dismiss();
                            ShareLockStore.getInstance().markUnlocked(resourceItem.id);
                            EventTracker.track("mv_template_share_unlock_success", buildLogBundle());
                        }
                    });
        } else {
            ToastUtils.show(this, getString(R.string.no_whatsapp_installed));
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // ShareLockStore.isUnlocked returns true while the id has not yet been stored, so the gate
        // appears until a share succeeds; an effect id skips it.
        if (resourceItem != null && resourceItem.needShare
                && ShareLockStore.getInstance().isUnlocked(resourceItem.id)
                && TextUtils.isEmpty(effectId)) {
            unlockDialog = new UnlockMvDialog(this);
            unlockDialog.setShareListener(v -> {
                hasEffectId();
                EventTracker.track("mv_template_share_unlock_click", buildLogBundle());
            }).setCloseListener(v -> {
                unlockDialog.dismiss();
                finish();
            });
            DialogUtils.showSafely(unlockDialog);

            EventTracker.track("mv_template_share_unlock_show", buildLogBundle());
        }
        // Runs whether or not the dialog was shown.
        createPreviewLayoutParams();
    }

    @Override
    protected void openPublish() {
        // Publishing acts only on a muted last edit; otherwise this override does nothing.
        if (lastEditItem != null && lastEditItem.muted) {
            ExtrasManager.getInstance().newBuilder()
                    .put("localVideoPath", lastEditItem.path)
                    .put("showDownload", true)
                    .put("shouldPost", true)
                    .put("galleryItem", lastEditItem)
                    .put("lastPage", lastPage)
                    .put("lastCate", lastCategory)
                    .put("topicId", topicId)
                    .put("contentType", 3)
                    .build().start(this, EasyLocalPlayerActivity.class);
        }
    }
}
