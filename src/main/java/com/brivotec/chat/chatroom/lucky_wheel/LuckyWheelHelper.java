/*
 * Runs a chat room's lucky-wheel widget: an SVGA animation view with a member-count label, and the
 * wheel dialog opened from it. bindView looks up the views, registers on EventBus and attaches the
 * two presenters; unbindView reverses this and clears the handler. Wheel state arrives either as a
 * status reply in onComplete(RequestError, SeatState) or as a pushed update in updateData. Both
 * store wheelData, refresh the count and may auto-show the dialog, and updateData also swaps the
 * waiting and playing animations and drives the open dialog. The flags autoShowDone, pendingShow
 * and canJoin let each kind of automatic dialog fire once until it is reset.
 */
package com.brivotec.chat.chatroom.lucky_wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.brivotec.chat.chatroom.lucky_wheel.action.LuckyWheelActionMvpView;
import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;
import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;
import com.brivotec.chat.chatroom.lucky_wheel.status.LuckyWheelStatusMvpView;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.ViewIds;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chat.luckywheel.JoinWheelRunnable;
import app.chat.luckywheel.RefreshClickListener;
import app.chat.luckywheel.ScaleAnimationRunnable;
import app.chat.luckywheel.ShowRecordClickListener;
import app.chat.luckywheel.ShowWaitingRunnable;
import app.chat.luckywheel.UpdateUsersRunnable;
import app.chat.luckywheel.WaitingRunnable;
import app.luckywheel.action.LuckyWheelActionPresenter;
import app.luckywheel.dialog.LuckyWheelCloseDialog;
import app.luckywheel.dialog.LuckyWheelWinnerDialog;
import app.chatroom.model2.SpinCounter;
import app.chatroom.luckywheel.LuckyWheelPresenter;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import app.social.SeatState;
import d.a.error.RequestError;
import d.a.svga.NoopCallback;
import d.a.svga.SvgaHolder;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

import com.opensource.svgaplayer.SVGAVideoEntity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class LuckyWheelHelper extends BasePresenter implements LuckyWheelActionMvpView, LuckyWheelStatusMvpView {
    /**
     * Asset names passed to loadSvga. currentSvga holds the one requested last, and an empty
     * currentSvga forces the next load.
     */
    public static final String WAITING_SVGA = "lucky_wheel_waiting.svga";
    public static final String PLAYING_SVGA = "lucky_wheel_playing.svga";

    public SVGAImageView wheelView;
    public TextView memberText;
    public final LuckyWheelActionPresenter roomWheelPresenter;
    public final LuckyWheelPresenter wheelStatusPresenter;
    /**
     * Last wheel state from a status reply or a pushed update. It is null until the first one
     * arrives.
     */
    public SeatState wheelData;
    public LuckyWheelDialog wheelDialog;

    public String currentSvga = "";
    /**
     * Dismissed on every pushed update in updateData.
     */
    public LuckyWheelWinnerDialog wheelLoadingDialog;
    /**
     * Set by the first checkAutoShow while the wheel is on, and cleared only when refreshState
     * finds the wheel off.
     */
    public boolean autoShowDone;
    /**
     * Set by a SpinCounter event and used up by the next non-null status reply, which then opens
     * the close dialog.
     */
    public boolean pendingShow;
    /**
     * Blocks a second auto-open from a "roulette_one_round" update until a "roulette_user_join"
     * update sets it back to true.
     */
    public boolean canJoin = true;
    /**
     * Main-looper handler for delayed UI work; unbindView removes everything posted on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public LuckyWheelHelper() {
        this.roomWheelPresenter = new LuckyWheelActionPresenter();
        this.wheelStatusPresenter = new LuckyWheelPresenter();
    }

    public final void checkAutoShow() {
        // Runs at most once for each period in which the wheel is on, and never while the dialog
        // is already open.
        if (!isRoomWheelOn() || isDialogShowing() || this.autoShowDone) {
            return;
        }
        // The flag is set before the member check, so if the wheel has no members yet, later
        // updates will not auto-show it either.
        this.autoShowDone = true;
        // Remote config flag that is true when unset; when it is false, the dialog never opens on
        // its own.
        boolean showImmediately = DynamicChatConfig.getInstance().getBoolean("is_immediately_show_wheel", true);
        if (showImmediately && this.wheelData != null && AppUtils.isNotEmptyCollection(this.wheelData.members)) {
            showWheelDialog();
        }
    }
    public final void showWheelDialog() {
        ChatRoomActivity showDialogActivity = getChatRoomView().getShowDialogActivity();
        // Without an activity to host the dialog, nothing is shown and wheelDialog keeps its old
        // value.
        if (showDialogActivity == null) {
            return;
        }
        LuckyWheelDialog.Builder builder = new LuckyWheelDialog.Builder(showDialogActivity);
        builder.fee = getChatRoomView().getChatRoomObj().onlineCount;
        builder.memberCount = getChatRoomView().getChatRoomObj().rank;
        builder.roomId = getChatRoomView().getRoomId();
        // When the dialog's rotation animation ends, this listener schedules JoinWheelRunnable and
        // switches the view back to the waiting animation.
        builder.rotationListener = new RestartWaitingListener(this);
        LuckyWheelDialog luckyWheelDialog = new LuckyWheelDialog(builder);
        // Stored so that isDialogShowing and updateData can reach the open dialog.
        this.wheelDialog = luckyWheelDialog;
        AppUtils.showDialog(luckyWheelDialog);
    }

    public final void showWheelView() {
        this.wheelView.setVisibility(View.VISIBLE);
        // The label is shown and its scale animation scheduled only when it has no animation yet,
        // so repeated calls do not restart it.
        if (this.memberText != null && this.memberText.getAnimation() == null) {
            this.memberText.setVisibility(View.VISIBLE);
            this.handler.postDelayed(new ScaleAnimationRunnable(this), 300);
        }
        // ShowWaitingRunnable is posted on the wheel view itself and runs 500 ms later.
        this.wheelView.postDelayed(new ShowWaitingRunnable(this), 500);
    }

    @Override
    public void onComplete(RequestError requestError, SeatState wheelData) {
        // A reply without data changes nothing, including pendingShow.
        if (wheelData == null) {
            return;
        }
        this.wheelData = wheelData;
        // checkAutoShow runs after wheelData is stored, because it reads the member list from it.
        checkAutoShow();
        updateMemberCount(wheelData.members.size());
        if (isDialogShowing()) {
            // The open dialog receives the new members 300 ms later through UpdateUsersRunnable.
            this.handler.postDelayed(new UpdateUsersRunnable(this, wheelData), 300L);
        }
        if (this.pendingShow) {
            // The flag is cleared before the activity check, so a request made while no activity
            // is available is dropped.
            this.pendingShow = false;
            ChatRoomActivity showDialogActivity = getChatRoomView().getShowDialogActivity();
            if (showDialogActivity == null) {
                return;
            }
            // The close dialog gets the wheel's muted state and a ShowRecordClickListener for its
            // confirm action.
            boolean muted = this.wheelData.muted;
            ShowRecordClickListener confirmListener = new ShowRecordClickListener(this);
            AppUtils.showDialog(new LuckyWheelCloseDialog(showDialogActivity, muted, confirmListener));
        }
    }

    public void refreshState() {
        if (this.wheelView == null) {
            return;
        }
        // Both the view and a live chat room reference are needed, because the checks below read
        // the room.
        if (this.chatRoomRef == null || this.chatRoomRef.get() == null) {
            return;
        }
        if (isRoomWheelOn()) {
            showWheelView();
            // While the wheel is on, the view is shown and a fresh status is requested; the reply
            // arrives in onComplete.
            this.wheelStatusPresenter.requestSpin(getChatRoomView().getRoomId());
            return;
        }
        // Turning the wheel off re-arms auto-show for the next time it is on, closes the dialog
        // and stops the animation.
        this.autoShowDone = false;
        AppUtils.dismissDialog(this.wheelDialog);
        hideMemberText();
        this.wheelView.setVisibility(View.GONE);
        this.wheelView.stopAnimation(true);
        // Clearing currentSvga makes the next loadSvga reload even the same asset.
        this.currentSvga = "";
    }

    @Override
    public void switchMode() {
        if (this.wheelView == null) {
            return;
        }
        ChatRoom chatRoom = getChatRoomView().getChatRoomObj();
        // The view stays only when isModeOne holds and the room has its game enabled. Otherwise it
        // is hidden and reset in the same way as in refreshState.
        if (isModeOne() && chatRoom != null && chatRoom.gameEnabled) {
            showWheelView();
            return;
        }
        hideMemberText();
        this.wheelView.setVisibility(View.GONE);
        this.wheelView.stopAnimation(true);
        this.currentSvga = "";
    }

    public void updateData(String type, SeatState seatState) {
        if (this.wheelView == null) {
            return;
        }
        this.wheelData = seatState;
        // Any loading dialog is closed as soon as a pushed update arrives.
        AppUtils.dismissDialog(this.wheelLoadingDialog);
        checkAutoShow();
        // A join update re-arms the one-time auto-open below.
        if ("roulette_user_join".equals(type)) {
            this.canJoin = true;
        }
        if (!TextUtils.isEmpty(type) && seatState != null && !isDialogShowing()) {
            // A one-round update with a nonzero slot, while the dialog is closed, opens it for a
            // user who has joined. This happens at most once until canJoin is re-armed, and it
            // also requests a fresh status.
            boolean startUnJoined = "roulette_one_round".equals(type) && seatState.slot != 0;
            boolean userJoined = seatState.contains(getChatRoomView().getRoomUser());
            if (startUnJoined && userJoined && this.canJoin) {
                this.canJoin = false;
                showWheelDialog();
                this.wheelStatusPresenter.requestSpin(getChatRoomView().getRoomId());
            }
        }
        if (!TextUtils.isEmpty(type) && seatState != null) {
            updateMemberCount(seatState.members.size());
            // Slot 0 in a one-round update loads the playing asset; every other non-empty update
            // loads the waiting asset.
            boolean playing = "roulette_one_round".equals(type) && seatState.slot == 0;
            loadSvga(playing ? PLAYING_SVGA : WAITING_SVGA);
            if (!isDialogShowing() && playing) {
                // With the dialog closed, WaitingRunnable runs 2500 ms before the timestamp value;
                // for example, a timestamp of 8000 gives a 5500 ms delay.
                this.wheelView.postDelayed(new WaitingRunnable(this), seatState.timestamp - 2500L);
            }
        }
        if (isDialogShowing() && seatState != null) {
            boolean isJoined = seatState.contains(getChatRoomView().getRoomUser());
            // No case assigns 65535, so any other type reaches the final return and leaves the
            // dialog alone.
            char c = 65535;
            switch (type) {
                case "roulette_countdown":
                    c = 0;
                    break;
                case "roulette_one_round":
                    c = 1;
                    break;
                case "roulette_user_join":
                    c = 2;
                    break;
            }
            // A countdown update sets the join button with false and starts the join countdown
            // from slot.
            if (c == 0) {
                this.wheelDialog.setupJoinBtnUserJoinedStatus(false, isJoined);
                this.wheelDialog.setupJoinCountdown(seatState.slot, isJoined);
            } else if (c == 1) {
                int slot = seatState.slot;
                // Slot 0 starts the rotation toward owner with the same 2500 ms lead and returns
                // before updateUsers.
                if (slot == 0) {
                    this.wheelDialog.startRotate(seatState.owner, seatState.timestamp - 2500L);
                    return;
                }
                // A nonzero slot starts the countdown to the next round instead.
                this.wheelDialog.setupAgainCountdown(slot);
            } else if (c != 2) {
                return;
            } else {
                this.wheelDialog.setupJoinBtnUserJoinedStatus(true, isJoined);
            }
            // Reached only for countdown updates, user-join updates and one-round updates with a
            // nonzero slot.
            this.wheelDialog.updateUsers(seatState.members);
        }
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        // Paired with EventBus.getDefault().unregister(this) in unbindView.
        EventBus.getDefault().register(this);
        // Both presenters are attached with the dialog host activity, which other methods treat as
        // possibly null.
        this.roomWheelPresenter.attach(getChatRoomView().getShowDialogActivity(), this);
        this.wheelStatusPresenter.attach(getChatRoomView().getShowDialogActivity(), this);
        this.wheelView = (SVGAImageView) view.findViewById(ViewIds.iv_lucky_wheel);
        this.memberText = (TextView) view.findViewById(ViewIds.luck_wheel_member_tv);
        // Taps on the wheel view go to a RefreshClickListener that holds this helper.
        this.wheelView.setOnClickListener(new RefreshClickListener(this));
    }

    public final void hideMemberText() {
        if (this.memberText == null) {
            return;
        }
        this.memberText.setVisibility(View.GONE);
        // Any running animation on the label is cancelled as well as hidden.
        Animation anim = this.memberText.getAnimation();
        if (anim != null) {
            anim.cancel();
        }
    }

    public final boolean isDialogShowing() {
        // True only when a dialog was created and is still on screen.
        return this.wheelDialog != null && this.wheelDialog.isShowing();
    }

    public final boolean isRoomWheelOn() {
        ChatRoom room = getChatRoomView().getChatRoomObj();
        return room != null && room.gameEnabled;
    }

    public final void updateMemberCount(int size) {
        ChatRoom room =  getChatRoomView().getChatRoomObj();
        // The room's rank is the limit; for example, 3 members with rank 8 show "3/8". Both the
        // room and memberText must be non-null here.
        int limit = room.rank;
        this.memberText.setText(String.format(Locale.US, "%s/%s", size, limit));
    }

    public final void loadSvga(String svgaName) {
        // An asset counts as loaded only when the name matches and the view already has a
        // drawable, so a load that is still in flight can be started again.
        boolean fromCache = svgaName.equals(this.currentSvga) && this.wheelView.getDrawable() != null;
        // Nothing loads while the view is hidden; a later call, once the view is visible, does the
        // work.
        if (fromCache || this.wheelView.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty name hides the label instead of loading anything.
        if (TextUtils.isEmpty(svgaName)) {
            hideMemberText();
            return;
        }
        // currentSvga is set before the asynchronous load, so the check above sees the latest
        // request.
        this.currentSvga = svgaName;
        int height = this.wheelView.getHeight();
        int width = this.wheelView.getWidth();
        // The asset is loaded at the view's current width and height, and the callback holds this
        // helper only weakly.
        SvgaHolder.loadWithSize(svgaName, width, height, new ImageLoadCallback(this, svgaName));
    }

    @Override
    public void onComplete(RequestError error, boolean success) {
        // Result of a wheel action: the error, which may be null, goes to ChatRoomMenuHelper
        // together with the host activity for the tip.
        ChatRoomActivity activity = getChatRoomView().getShowDialogActivity();
        ChatRoomMenuHelper.showLuckyWheelTip(activity, error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SpinCounter counter) {
        Objects.requireNonNull(counter);
        // With the game on, the flag and a status request make the next onComplete show the close
        // dialog. With it off, the setting dialog for the room opens instead.
        if (getChatRoomView().getChatRoomObj().gameEnabled) {
            this.pendingShow = true;
            this.wheelStatusPresenter.requestSpin(getChatRoomView().getRoomId());
        } else {
            ChatRoomActivity activity = getChatRoomView().getShowDialogActivity();
            if (activity != null) {
                LuckyWheelSettingDialog.show(activity, getChatRoomView().getRoomId());
            }
        }
    }

    public void setSwitchBtnWaitingStatus() {
        // Goes through loadSvga, so it does nothing while the view is hidden or the waiting asset
        // is already shown.
        loadSvga("lucky_wheel_waiting.svga");
    }
    @Override
    public void unbindView() {
        super.unbindView();
        // A null token removes every runnable and message posted on handler, so delayed label
        // animations and user updates do not run after unbind.
        this.handler.removeCallbacksAndMessages(null);
        hideMemberText();
        EventBus.getDefault().unregister(this);
        this.roomWheelPresenter.detach();
        this.wheelStatusPresenter.detach();
    }

    public static class RestartWaitingListener extends AnimatorListenerAdapter {
        /**
         * Held weakly so the dialog's listener does not keep the helper from being collected.
         */
        public final WeakReference<LuckyWheelHelper> wheelRef;

        public RestartWaitingListener(LuckyWheelHelper wheelHelper) {
            this.wheelRef = new WeakReference<>(wheelHelper);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            // Does nothing if the helper has already been collected.
            if (this.wheelRef.get() == null) {
                return;
            }
            // JoinWheelRunnable receives this listener, not the helper, and runs 500 ms after the
            // rotation ends.
            this.wheelRef.get().handler.postDelayed(new JoinWheelRunnable(this), 500);
            this.wheelRef.get().loadSvga("lucky_wheel_waiting.svga");
        }
    }

    public static class ImageLoadCallback extends NoopCallback {
        public final WeakReference<LuckyWheelHelper> wheelRef;

        public ImageLoadCallback(LuckyWheelHelper wheelHelper, final String svgaName) {
            this.wheelRef = new WeakReference<>(wheelHelper);
        }

        @Override
        public void onComplete(SVGAVideoEntity svga) {
            if (this.wheelRef.get() == null) {
                return;
            }
            // A null entity leaves the current animation unchanged.
            if (svga != null) {
                this.wheelRef.get().wheelView.setVideoItem(svga);
                this.wheelRef.get().wheelView.startAnimation();
            }
        }
    }
}
