/*
 * Shows a draggable floating window over the chat room during a room battle, with both rooms'
 * images, a countdown, a score bar and a close button. bindView must run first: it inflates and
 * binds the views, attaches the presenter and registers for events, and turnOnWindow returns early
 * without it. turnOnWindow refreshes the data and adds the window to the room view once, and its
 * dragger's locked flag marks the window as shown. A "stop_room_battle" event received while the
 * window is shown asks the presenter to close the battle; success removes the window and failure
 * shows a toast. unbindView undoes bindView.
 */
package com.brivotec.chat.chatroom.battle.room.window;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.battle.RoomBattleEvent;
import app.chatroom.battle.window.FloatWindowCallback;
import app.chatroom.battle.window.EnterBattleRoomClickListener;
import app.chatroom.battle.window.FloatWindowDragger;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.overlay.BasePresenter;
import app.common.util.CommonUtils;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.ui.binding.ViewRoomBattleWindowBinding;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import chat.dialog.SimpleDialog;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.task.ChatTaskCountDownPresenter;
import com.brivotec.chat.widgets.process.ScoreProcessView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattle;
import com.brivotec.view.SafeRoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class RoomBattleFloatWindowManager extends BasePresenter implements RoomBattleProcessPresenter.ProcessMvpView {
    public static final Companion Companion = new Companion();
    /**
     * Window size in pixels, width first: 144dp by 102dp, converted once when the class loads.
     */
    public static final int[] FLOAT_SIZE = new int[]{AppUtils.dpToPx(144.0f), AppUtils.dpToPx(102.0f)};
    public ViewRoomBattleWindowBinding binding;
    public View floatWindowView;
    /**
     * Stays null until the first turnOnWindow; turnOffWindow clears its locked flag so the next
     * turnOnWindow builds a fresh dragger.
     */
    public FloatWindowDragger floatWindow;
    public RoomBattleProcessPresenter presenter = new RoomBattleProcessPresenter();
    /**
     * Empty battle used until updateData stores a real one.
     */
    public RoomBattle battle = new RoomBattle(null, 0, null, 0, 0, 0, null, null, null, null, null, 2047);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Gives the current room's share of the combined score as a percent, clamped into 5..95 so
         * neither side's bar vanishes. Scores 30 and 70 give 30; 2 and 98 give 2, raised to 5; 0
         * and 0 give 50, which also avoids dividing by zero.
         */
        public final int calcProgressPercent(RoomBattle roomBattle) {
            int totalScore = roomBattle.curRoom.getBattleInfo().score + roomBattle.battleRoom.getBattleInfo().score;
            if (totalScore == 0) {
                return 50;
            }
            int percent = (int) ((((double) roomBattle.curRoom.getBattleInfo().score) / ((double) totalScore)) * 100);
            // keep both sides visible on the progress bar
            if (percent >= 0 && 5 >= percent) {
                return 5;
            }
            if (95 <= percent && 100 >= percent) {
                return 95;
            }
            return percent;
        }

        public final int getFloatWindowX() {
            // In RTL layouts the window starts at the right screen edge (screen width minus window
            // width), otherwise at x = 0.
            return AppUtils.isRtlLayout(AppUtils.getAppContext()) ? DeviceInfo.getScreenWidth() - RoomBattleFloatWindowManager.FLOAT_SIZE[0] : 0;
        }
    }

    private void onBattleRoomClick() {
        ChatRoomView chatRoomView = getChatRoomView();
        // Nothing happens when the room view has no dialog activity to show the confirmation on.
        if (chatRoomView.getShowDialogActivity() != null) {
            // plain audience members switch rooms right away, others confirm first
            if (!chatRoomView.isRoomOwner() && !chatRoomView.isRoomHost() && !chatRoomView.isMeOnSeat()) {
                ChatRoom battleRoom = this.battle.battleRoom;
                // Switching rooms is left to whoever handles this event; the battle room travels
                // as its payload.
                EventBus.getDefault().post(new RoomBattleEvent("into_battle_room", "", battleRoom));
                return;
            }
            ChatRoomMenuHelper.showConfirmDialog(chatRoomView.getShowDialogActivity(), chatRoomView, new EnterBattleRoomClickListener(this), null);
        }
    }

    private void onCloseIvClick() {
        FloatWindowCallback listener = new FloatWindowCallback(this);
        ChatRoomActivity showDialogActivity = getChatRoomView().getShowDialogActivity();
        if (showDialogActivity != null) {
            // The close only goes ahead through the dialog's callback; with no dialog activity the
            // click is ignored.
            new SimpleDialog(showDialogActivity, listener, StringResources.close_room_battle_tips).show();
        }
    }

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        // Inflated with the application context and no parent; the view is added to the room
        // later, by turnOnWindow.
        View inflate = View.inflate(AppUtils.getAppContext(), LayoutIds.view_room_battle_window, null);
        this.floatWindowView = inflate;
        // bind the window's views, failing on the first missing one
        int id = ViewIds.battle_room_iv;
        SafeRoundImageView battleRoomIv = (SafeRoundImageView) inflate.findViewById(id);
        if (battleRoomIv != null) {
            id = ViewIds.close_iv;
            ImageView closeIv = (ImageView) inflate.findViewById(id);
            if (closeIv != null) {
                id = ViewIds.countdown_tv;
                TextView countdownTv = (TextView) inflate.findViewById(id);
                if (countdownTv != null) {
                    id = ViewIds.cur_room_iv;
                    SafeRoundImageView curRoomIv = (SafeRoundImageView) inflate.findViewById(id);
                    if (curRoomIv != null) {
                        id = ViewIds.score_progress_view;
                        ScoreProcessView scoreProgressView = (ScoreProcessView) inflate.findViewById(id);
                        if (scoreProgressView != null) {
                            id = ViewIds.title_iv;
                            ImageView titleIv = (ImageView) inflate.findViewById(id);
                            if (titleIv != null) {
                                ViewRoomBattleWindowBinding bind = new ViewRoomBattleWindowBinding((ConstraintLayout) inflate, battleRoomIv, closeIv, countdownTv, curRoomIv, scoreProgressView, titleIv);
                                this.binding = bind;
                                bind.battleRoomIv.setOnClickListener(v -> onBattleRoomClick());
                                this.binding.closeIv.setOnClickListener(v -> onCloseIvClick());
                                float dpToPx = AppUtils.dpToPx(8.0f);
                                ImageView imageView = this.binding.curRoomIv;
                                // round the outer top corners, mirrored for RTL
                                if (!AppUtils.isRtlLayout(imageView.getContext())) {
                                    this.binding.curRoomIv.setCornerRadius(dpToPx, 0.0f, 0.0f, 0.0f);
                                    this.binding.battleRoomIv.setCornerRadius(0.0f, dpToPx, 0.0f, 0.0f);
                                } else {
                                    this.binding.curRoomIv.setCornerRadius(0.0f, dpToPx, 0.0f, 0.0f);
                                    this.binding.battleRoomIv.setCornerRadius(dpToPx, 0.0f, 0.0f, 0.0f);
                                }
                                RoomBattleProcessPresenter roomBattleProcessPresenter = this.presenter;
                                ChatRoomView roomView = getChatRoomView();
                                // The presenter is attached before EventBus registration, so a
                                // stop event cannot reach closePk before a view is attached.
                                roomBattleProcessPresenter.attach(roomView.getShowDialogActivity(), this);
                                EventBus.getDefault().register(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, so the message names the first view that was
        // missing.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(RoomBattleEvent roomBattleEvent) {
        if ("stop_room_battle".equals(roomBattleEvent.type)) {
            FloatWindowDragger floatWindowDragger = this.floatWindow;
            // A stop event is ignored unless the window is currently shown.
            if (floatWindowDragger != null && floatWindowDragger.locked) {
                this.presenter.closePk(this.battle.battleId);
            }
        }
    }

    public void turnOffWindow() {
        // Does nothing to the window if it was never opened; clearing locked and detaching the
        // container lets turnOnWindow add it again later.
        FloatWindowDragger floatWindowDragger = this.floatWindow;
        if (!(floatWindowDragger == null || floatWindowDragger == null)) {
            floatWindowDragger.locked = false;
            floatWindowDragger.container.removeAllViews();
            if (floatWindowDragger.container.getParent() instanceof ViewGroup) {
                ((ViewGroup) floatWindowDragger.container.getParent()).removeView(floatWindowDragger.container);
            }
        }
        ViewRoomBattleWindowBinding viewBinding = this.binding;
        if (viewBinding != null) {
            // Stops the score bar's animation even when no window was open.
            viewBinding.scoreProgressView.stopProcess();
        }
    }

    public void turnOnWindow(RoomBattle roomBattle) {
        // Returns before bindView has run, when there are no views to fill.
        if (this.binding == null) {
            return;
        }
        updateData(roomBattle);
        // The helper is started only when shouldAnimate reports false.
        if (!this.binding.scoreProgressView.shouldAnimate()) {
            this.binding.scoreProgressView.processHelper.start();
        }
        FloatWindowDragger floatWindowDragger = this.floatWindow;
        // The window is already shown, so this call only refreshes its data.
        if (floatWindowDragger != null && floatWindowDragger.locked) {
            return;
        }
        FloatWindowDragger dragger = new FloatWindowDragger(this.floatWindowView);
        this.floatWindow = dragger;
        int[] iArr = FLOAT_SIZE;
        // downY takes the window width and downX its height; the four min/max fields first hold
        // margins, here 0 except a bottom margin of one window height.
        dragger.downY = iArr[0];
        dragger.downX = iArr[1];
        int bottomMargin = iArr[1];
        dragger.minX = 0;
        dragger.minY = 0;
        dragger.maxX = 0;
        dragger.maxY = bottomMargin;
        FrameLayout chatRoomView = getChatRoomView();
        int floatWindowX = Companion.getFloatWindowX();
        // Starting y is three window heights above the bottom of the screen: a 2000 px screen at
        // density 3 (height 306 px) gives 2000 - 918 = 1082.
        int i = DeviceInfo.getScreenHeight() - FLOAT_SIZE[1] * 3;
        if (chatRoomView != null) {
            dragger.locked = true;
            // ViewCompat's layout direction 1 is RTL, so the window is aligned to the end edge
            // there.
            dragger.alignEnd = ViewCompat.getLayoutDirection(chatRoomView) == 1;
            dragger.parentWidth = chatRoomView.getWidth();
            int parentHeight = dragger.lastY = chatRoomView.getHeight();
            dragger.offsetX = floatWindowX;
            dragger.offsetY = i;
            // turn the margins into the bounds the window may be dragged within
            int right;
            if (dragger.alignEnd) {
                dragger.minX = dragger.downY + dragger.minX;
                right = dragger.parentWidth;
            } else {
                right = dragger.parentWidth - dragger.downY;
            }
            dragger.maxX = right - dragger.maxX;
            dragger.maxY = parentHeight - dragger.downX - dragger.maxY;
            // A view that still has a parent cannot be passed to addView, so the container is
            // detached from any earlier parent first.
            if (dragger.container.getParent() instanceof ViewGroup) {
                ((ViewGroup) dragger.container.getParent()).removeView(dragger.container);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dragger.downY, dragger.downX);
            // With alignEnd, leftMargin is measured back from the parent's width using the same x.
            layoutParams.leftMargin = dragger.alignEnd ? dragger.parentWidth - floatWindowX : floatWindowX;
            layoutParams.topMargin = i;
            chatRoomView.addView(dragger.container, layoutParams);
        }
    }

    public void updateData(RoomBattle roomBattle) {
        // The battle is stored even when the views are not bound yet, so stop events and room
        // clicks use the latest data.
        this.battle = roomBattle;
        ViewRoomBattleWindowBinding viewBinding = this.binding;
        if (viewBinding != null) {
            TextView textView = viewBinding.countdownTv;
            Long countdown = (long) roomBattle.countdown;
            int defaultCount = ChatTaskCountDownPresenter.DEFAULT_COUNT;
            int seconds = countdown.intValue();
            int minutes;
            // Splits the countdown seconds into parts: 3725 gives 1 hour, 2 minutes and 5 seconds,
            // shown as formatTime(1):formatTime(2):formatTime(5); the hours part and its colon
            // appear only when hours is above 0.
            if (seconds >= 60) {
                minutes = seconds / 60;
                seconds %= 60;
            } else {
                minutes = 0;
            }
            int hours;
            if (minutes >= 60) {
                hours = minutes / 60;
                minutes %= 60;
            } else {
                hours = 0;
            }
            textView.setText(CommonUtils.newStringBuilderFrom(hours > 0 ? String.format("%s:", ChatTaskCountDownPresenter.formatTime(hours)) : "")
                    .append(ChatTaskCountDownPresenter.formatTime(minutes)).append(":").append(ChatTaskCountDownPresenter.formatTime(seconds))
                    .toString());
            // Both images show room_default while loading and when loading fails.
            BaseRequestOptions request = Glide.with(AppUtils.getAppContext()).load(roomBattle.curRoom.title);
            int roomDefault = DrawableIds.room_default;
            ((RequestBuilder) ((RequestBuilder) request.error(roomDefault)).placeholder(roomDefault)).into(viewBinding.curRoomIv);
            ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(roomBattle.battleRoom.title).error(roomDefault)).placeholder(roomDefault)).into(viewBinding.battleRoomIv);
            ChatRoomView chatRoomView = getChatRoomView();
            // The close button is visible for the host or owner, otherwise gone.
            boolean canClose = chatRoomView.isImHost();
            if (!canClose) {
                ChatRoomView roomView = getChatRoomView();
                canClose = roomView.isRoomOwner();
            }
            int visibility = View.VISIBLE;
            ImageView imageView = this.binding.closeIv;
            if (!canClose) {
                visibility = View.GONE;
            }
            imageView.setVisibility(visibility);
        }
        if (this.binding != null) {
            int curScore = roomBattle.curRoom.getBattleInfo().score;
            int battleScore = roomBattle.battleRoom.getBattleInfo().score;
            // The bar gets both raw scores on every update, not only the first.
            this.binding.scoreProgressView.processHelper.updateScore(curScore, battleScore);
        }
    }

    /**
     * Static accessors that read or replace binding and battle from outside an instance; replacing
     * binding changes every later null check in this class.
     */
    public static final ViewRoomBattleWindowBinding access$getMBinding$p(RoomBattleFloatWindowManager manager) {
        return manager.binding;
    }

    public static final void access$setMBattle$p(RoomBattleFloatWindowManager manager, RoomBattle battle) {
        manager.battle = battle;
    }

    public static final void access$setMBinding$p(RoomBattleFloatWindowManager manager, ViewRoomBattleWindowBinding binding) {
        manager.binding = binding;
    }

    @Override
    public void onCloseFailed(RequestError requestError) {
        // The error is not shown; the user gets a fixed message and the window stays open.
        ToastUtils.showLong(AppUtils.getAppContext(), StringResources.room_battle_close_failed);
    }

    @Override
    public void onClosePkSuccess() {
        // The window is removed only after the server confirms the close.
        turnOffWindow();
    }

    @Override
    public void unbindView() {
        // Reverses bindView: the presenter is detached, the window removed and event delivery
        // stopped.
        super.unbindView();
        this.presenter.detach();
        turnOffWindow();
        EventBus.getDefault().unregister(this);
    }
}
