/*
 * Plays a locked chat video as a short preview and puts the rest behind an unlock. When the player
 * reports state 3, loading is hidden. Unless the video is already unlocked, a runnable is then
 * scheduled to run mPreviewDuration seconds later. MsgUnlockPresenter, attached in initViews,
 * answers through the view callbacks. onUnlockSuccess marks the video unlocked, tells other
 * listeners over EventBus and resumes playback. onUnlockFailed opens the recharge dialog.
 */
package com.video.live.ui.video;

import app.event.Analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.recharge.dialog.UnlockDialog;
import app.parser.AppUtils;
import app.launcher.DialogRechargeLauncher;
import app.video.unlock.ShowUnlockDialogRunnable;
import app.data.keyvalue.KeyValue;

import com.brivotec.video.chat.ui.chat.MsgUnlockPresenter;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import org.greenrobot.eventbus.EventBus;
@XPath
public class  UnlockPreviewActivity extends VideoPreviewActivity implements MsgUnlockPresenter.MsgUnlockMvpView{

    public static final int INITIAL_STATE = 0;

    /**
     * Preview length in seconds. Its field default of 3 gives a 3000 ms delay in onStateChange.
     */
    @XParam
    public int mPreviewDuration = 3;
    @XParam
    public int mPrice;

    @XParam
    public String mMsgId;
    @XParam
    public String mMsgType;

    @XParam
    public String mFriendId;

    public UnlockDialog dialog;

    /**
     * Set only in onUnlockSuccess. Once it is true, reaching state 3 again schedules no unlock
     * prompt.
     */
    public boolean isUnlocked = false;

    public MsgUnlockPresenter presenter = new MsgUnlockPresenter();

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initViews() {
        super.initViews();
        showLoading();
        presenter.attach(this, this);
    }

    @Override
    public void onUnlockFailed() {
        // As in the chat screen's unlock failure: the recharge dialog opens, here with the
        // "preview_lock_video" scene.
        DialogRechargeLauncher launcher = new DialogRechargeLauncher();
        launcher.interceptor = null;
        launcher.withSceneChannel(AppUtils.joinWithBar("preview_lock_video"));
        launcher.launch(this);
    }

    @Override
    public void onUnlockSuccess(String messageId, String msgType) {
        Bundle bundle = new Bundle();
        bundle.putString("friend_id", mFriendId);
        bundle.putString("msg_id", mMsgId);
        Analytics.getInstance().logEvent("unlock_preview_video_success", bundle);
        // The posted KeyValue carries the ids reported by the presenter, not the ones from the
        // extras.
        EventBus.getDefault().post(new KeyValue(messageId, msgType));
        AppUtils.dismissDialog(dialog);
        isUnlocked = true;
        // playerPresenter belongs to the parent activity, so playback resumes where the preview
        // stopped.
        playerPresenter.play();
    }

    @Override
    public void onStateChange(int state) {
        if (state == 3) {
            dimissLoading();
            if (!isUnlocked) {
                // The long literal makes the product a long, so 3 seconds becomes a 3000 ms delay.
                handler.postDelayed(new ShowUnlockDialogRunnable(this), mPreviewDuration * 1000L);
            }
        }
        // The parent still sees every state, so its state 8 play-button handling applies here too.
        super.onStateChange(state);
    }
}
