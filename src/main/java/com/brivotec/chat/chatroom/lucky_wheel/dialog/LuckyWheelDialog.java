/*
 * Shows the lucky wheel game as a centred dialog and moves it through its states: idle join
 * button, joined, countdown, spinning and player out. Callers push player lists through
 * updateUsers, which rebuilds the wheel items and the bonus. They then drive the round with
 * setupJoinCountdown, setupAgainCountdown, startRotate and outUser. Joining runs through joinGame,
 * an optional confirmation, a balance fetch on the payment presenter whose answer lands in
 * onFetchBalance, and finally the join request on the wheel presenter. A main-thread handler flips
 * the light image every 500 ms while the window is attached.
 */
package com.brivotec.chat.chatroom.lucky_wheel.dialog;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brivotec.chat.chatroom.dialog.RequestPaymentDialog;
import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelView;
import com.brivotec.chat.chatroom.lucky_wheel.action.LuckyWheelActionMvpView;
import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.main.chat.R;
import app.chat.room.push.LoadingDialog;
import app.chat.luckywheel.WheelImageTarget;
import app.luckywheel.action.ActionCompleteListener;
import app.luckywheel.action.LuckyWheelActionPresenter;
import app.luckywheel.dialog.LuckyWheelConfirmClickListener;
import app.luckywheel.dialog.LuckyWheelDismissClickListener;
import app.luckywheel.dialog.LuckyWheelJoinDialog;
import app.luckywheel.dialog.LuckyWheelJoinListener;
import app.luckywheel.dialog.LuckyWheelJoinedTipsListener;
import app.luckywheel.dialog.LuckyWheelMarginAdjuster;
import app.luckywheel.dialog.LuckyWheelRefreshClickListener;
import app.luckywheel.dialog.LuckyWheelResetClickListener;
import app.luckywheel.dialog.LuckyWheelStartedTipsListener;
import app.luckywheel.dialog.LuckyWheelTipsClickListener;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.ui.dialog.InsufficientBalanceDialog;
import app.chat.config3.ChatConfig;
import ui.tabs.ActivityHolder;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import app.chat.stats.ChatRoomAnalytics;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import d.a.n1.app.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LuckyWheelDialog extends BaseDialog3 implements LuckyWheelActionMvpView, RequestPaymentDialog.PaymentView {

    /**
     * Preferences file holding the join tips switch, read by joinGame under the key
     * is_tips_enable.
     */
    public final SharedPrefs tipsStore;
    public TextView winnerBonusText;
    public ImageView wheelLightView;
    public TextView countdownText;
    public View joinView;
    public TextView wheelNumText;
    public LuckyWheelView wheelView;
    public ViewStub countDownViewStub;
    public ViewStub userOutViewStub;
    public View countDownView;
    public View userOutView;
    public ImageView userAvatarView;
    public TextView userNameText;
    public ImageView countDownTimeView;
    /**
     * Created by showLoading and dismissed as soon as the balance result arrives in
     * onFetchBalance.
     */
    public LoadingDialog loadingDialog;

    /**
     * Entry cost per player, compared with the fetched balance and used in the bonus formula.
     */
    public final int fee;
    /**
     * Seat count shown as the denominator of the players counter.
     */
    public final int memberCount;
    public final String roomId;
    /**
     * Added to each spin animator built in startRotate, so the caller receives that animator's
     * callbacks.
     */
    public final AnimatorListenerAdapter rotationListener;

    /**
     * Current players in wheel order; startRotate looks the winner up here, so the order must
     * match the labels built by updateUsers.
     */
    public List<User> users;

    public View smallWheelView;

    public LuckyWheelActionPresenter wheelPresenter = new LuckyWheelActionPresenter();
    public RequestPaymentDialog.PaymentPresenter paymentPresenter = new RequestPaymentDialog.PaymentPresenter();


    /**
     * Copies the builder's values once, so later changes to the builder do not reach this dialog.
     */
    public LuckyWheelDialog(Builder builder) {
        super(builder.context);
        this.fee = builder.fee;
        this.memberCount = builder.memberCount;
        this.roomId = builder.roomId;
        this.rotationListener = builder.rotationListener;
        this.tipsStore = new SharedPrefs(builder.context, "luck_wheel_join_tips");
    }

    /**
     * Two-frame light blink: message what 0 loads the first light image and queues what 1 after
     * 500 ms, which loads the second image and queues 0 again.
     */
    public Handler lightHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            Context context = LuckyWheelDialog.this.getContext();
            // Unwraps ContextWrapper layers to reach the hosting Activity, because the dialog's
            // context may be a wrapper around it.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) context;
            // Once the activity is finishing or destroyed no further message is queued, so the
            // blink loop ends and Glide never loads into a dead activity.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                int resId = message.what == 0 ? R.drawable.ic_wheel_light_01 : R.drawable.ic_wheel_light_02;
                Glide.with(context).load(resId).into(wheelLightView);
                lightHandler.sendEmptyMessageDelayed(message.what == 0 ? 1 : 0, 500L);
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.dialog_lucky_wheel;
    }

    /**
     * Presenters attached in initViews are detached here, so each attach is paired with one
     * detach.
     */
    public void dismiss() {
        super.dismiss();
        wheelPresenter.detach();
        paymentPresenter.detach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping every pending message ends the blink loop and any margin adjuster that has not
        // run yet.
        if (lightHandler != null) {
            lightHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void initViews() {
        // Both presenters are attached before any click listener is wired, so every click already
        // has a presenter to use.
        wheelPresenter.attach(getContext(), this);
        paymentPresenter.attach(getContext(), this);

        wheelLightView = this.findViewById(R.id.iv_wheel_light);

        View wheelDismissView = this.findViewById(R.id.iv_wheel_minimize);
        wheelDismissView.setOnClickListener(new LuckyWheelDismissClickListener(this));

        winnerBonusText = this.findViewById(R.id.tv_lucky_wheel_winner_bonus);
        wheelNumText = this.findViewById(R.id.tv_wheel_num);
        // The counter shows zero players until updateUsers runs.
        wheelNumText.setText(String.format(Locale.US, " %d/%d", 0, memberCount));

        ImageView wheelFrameView = this.findViewById(R.id.iv_wheel_frame);
        Glide.with(getContext()).load(R.drawable.ic_wheel_frame).into(wheelFrameView);

        wheelView = this.findViewById(R.id.view_lucky_wheel);

        // Posted to the main-thread handler, so it runs after initViews has returned rather than
        // during it.
        lightHandler.post(new LuckyWheelMarginAdjuster(this, wheelFrameView));

        Glide.with(getContext()).load(R.drawable.ic_wheel_light_01).into(wheelLightView);
        // Starts the blink loop with message 0, which reloads the first frame and then queues the
        // second.
        lightHandler.sendEmptyMessageDelayed(0, 500L);

        countdownText = this.findViewById(R.id.tv_wheel_countdown);

        smallWheelView = this.findViewById(R.id.iv_wheel_small);
        joinView = this.findViewById(R.id.iv_wheel_join);
        joinView.setOnClickListener(new LuckyWheelResetClickListener(this));

        countDownViewStub = this.findViewById(R.id.count_down_view_sub);
        userOutViewStub = this.findViewById(R.id.user_out_view_sub);

        View tipsView = findViewById(R.id.iv_wheel_question);
        tipsView.setOnClickListener(new LuckyWheelTipsClickListener(this));

        wheelView.setRotationStateListener(rotationListener);
        // Puts the button into its default join text and click handler.
        setupJoinBtnDefaultStatus();
    }

    /**
     * Shows the big number overlay for a restart countdown; num 3, for example, looks up a
     * drawable named number_3 in this package.
     */
    public void setupAgainCountdown(int num) {
        smallWheelView.setVisibility(View.VISIBLE);

        // A ViewStub loses its parent once inflated, so the overlay is inflated and looked up only
        // on the first call and reused after that.
        if (countDownViewStub.getParent() != null) {
            countDownViewStub.inflate();
            countDownTimeView = this.findViewById(R.id.iv_count_down_time);
            countDownView = this.findViewById(R.id.lucky_wheel_count_down);
        }
        countDownView.setVisibility(View.VISIBLE);

        String resName = "number_" + num;
        int sourceRes = getContext().getResources().getIdentifier(resName, "drawable", getContext().getPackageName());
        Glide.with(AppUtils.getAppContext()).load(sourceRes).into(countDownTimeView);
    }


    /**
     * Without a countdown the button reads join; with one, any num of 0 or more is shown, and a
     * negative num leaves the text unchanged.
     */
    public void setupJoinCountdown(int num, boolean needCountDown) {
        smallWheelView.setVisibility(View.GONE);
        if (!needCountDown) {
            countdownText.setText(R.string.lucky_wheel_join);
        } else if (num >= 0) {
            countdownText.setText(String.format(Locale.US, "%d", num));
        }
    }

    /**
     * Hides whichever overlays exist; either may still be null if its stub was never inflated.
     */
    public void removeMaskView() {
        if (countDownView != null) {
            countDownView.setVisibility(View.GONE);
        }

        if (userOutView != null) {
            userOutView.setVisibility(View.GONE);
        }
    }

    /**
     * Spins the wheel to land on calledUser; nothing happens if the user is null, has no id, or is
     * not found in users.
     */
    public void startRotate(User calledUser, long duration) {
        if (calledUser == null || !calledUser.hasId() || AppUtils.isEmptyCollection(this.users)) {
            return;
        }

        int hitIndex = -1;
        for (int i = 0; i < this.users.size(); i++) {
            User user = this.users.get(i);
            // Matched with equals, so User's equality decides which slot wins.
            if (user.equals(calledUser)) {
                hitIndex = i;
                break;
            }
        }

        if (hitIndex < 0) {
            return;
        }

        this.smallWheelView.setVisibility(View.VISIBLE);
        removeMaskView();
        ObjectAnimator rotateAnimator = wheelView.animator;
        // A spin that is already running is left alone, but the button still moves to the started
        // state below.
        if (rotateAnimator == null || !rotateAnimator.isRunning()) {
            int targetIndex = hitIndex == -1 ? wheelView.random.nextInt(wheelView.getItemCount()) : hitIndex;
            // eight full turns plus the offset of the chosen item
            float degrees = (wheelView.getItemCount() - targetIndex - 0.5f) * wheelView.sweepAngle + 2880.0f;
            // With no duration given, the spin takes 300 ms per turn: for 6 items with a
            // sweepAngle of 60 and targetIndex 1, degrees is (6 - 1 - 0.5) * 60 + 2880 = 3150 and
            // duration is 3150 / 360 * 300 = 2625 ms.
            if (duration <= 0L) {
                duration = (long) (degrees / 360.0f * 300.0f);
            }
            // The animator is stored on the wheel view so the running check above sees it on the
            // next call; each rotation starts from 0.
            ObjectAnimator animator = wheelView.animator = ObjectAnimator.ofFloat(wheelView, View.ROTATION, 0.0f, degrees);
            AnimatorListenerAdapter stateListener = wheelView.rotationStateListener;
            if (stateListener != null) {
                animator.addListener(stateListener);
            }
            wheelView.animator.setDuration(duration);
            wheelView.animator.start();
        }
        setupJoinBtnGameStartedStatus();
    }

    /**
     * Shows the overlay that names calledUser as out, inflating its stub on first use in the same
     * way as setupAgainCountdown.
     */
    public void outUser(User calledUser) {
        if (calledUser == null || !calledUser.hasId()) {
            return;
        }

        if (userOutViewStub.getParent() != null) {
            userOutViewStub.inflate();
            userAvatarView = this.findViewById(R.id.iv_user_avatar);
            userNameText = this.findViewById(R.id.tv_user_name);
            userOutView = this.findViewById(R.id.lucky_wheel_user_out);
        }

        this.userOutView.setVisibility(View.VISIBLE);
        userNameText.setText(calledUser.nickname);
        Glide.with(AppUtils.getAppContext()).load(calledUser.avatar)
                .into(userAvatarView);
    }


    /**
     * Rebuilds the wheel from users, refreshes the players counter and recomputes the winner
     * bonus; a null or empty list clears the labels and the bitmap cache and shows a bonus of 0.
     */
    public void updateUsers(List<User> users) {
        this.users = users;
        int bonus = 0;
        if (AppUtils.isNotEmptyCollection(users)) {
            List<String> avatars = new ArrayList<>();
            for (User user : users) {
                avatars.add(user.avatar);
            }
            if (!avatars.isEmpty()) {
                // Rotation is reset so the new layout is drawn upright, matching startRotate,
                // which animates from 0.
                wheelView.setRotation(0.0f);
                wheelView.labels.clear();
                wheelView.labels.addAll(avatars);
                wheelView.layoutItems();
                int avatarSize = wheelView.itemWidth;
                // Falls back to 30 dp when the item width is not known yet.
                if (avatarSize <= 0) {
                    avatarSize = AppUtils.dpToPx(30.0f);
                }
                // load every avatar that has no bitmap yet as a round image
                for (int i = 0; i < wheelView.labels.size(); i++) {
                    String avatarUrl = wheelView.labels.get(i);
                    if (wheelView.bitmapCache.get(avatarUrl) == null) {
                        // A corner radius of half the size turns the square crop into a circle;
                        // the minimum of 1 keeps the radius positive for very small sizes.
                        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(avatarSize / 2, 1)));
                        Glide.with(AppUtils.getAppContext()).asBitmap().load(avatarUrl).transform(transformation)
                                .into(new WheelImageTarget(wheelView, avatarSize, avatarSize, avatarUrl));
                    }
                }
                wheelView.invalidate();
            }
            this.wheelNumText.setText(String.format(Locale.US, " %d/%d", avatars.size(), this.memberCount));
            // The bonus is fee times player count times the configured ratio taken as a percent,
            // truncated to int: a fee of 100, 5 players and a ratio of 80 give about 400.
            bonus = (int) (this.fee * this.users.size() * (ChatConfig.getInstance().getRatio() * 0.01f));
        } else {
            List<String> avatarUrls = wheelView.labels;
            if (avatarUrls != null) {
                avatarUrls.clear();
            }
            Map<String, Bitmap> avatarBitmaps = wheelView.bitmapCache;
            if (avatarBitmaps != null) {
                avatarBitmaps.clear();
            }
            wheelView.layoutItems();
            wheelView.invalidate();
            this.wheelNumText.setText(String.format(Locale.US, " %d/%d", 0, this.memberCount));
        }
        this.winnerBonusText.setText(String.valueOf(bonus));
    }


    /**
     * Default state: join text, small wheel hidden and a confirm handler on the join view.
     */
    public void setupJoinBtnDefaultStatus() {
        countdownText.setText(R.string.lucky_wheel_join);
        smallWheelView.setVisibility(View.GONE);
        joinView.setOnClickListener(new LuckyWheelConfirmClickListener(this));
    }

    /**
     * When the tips switch is on, which is the default, a confirmation dialog comes first;
     * otherwise a loader appears and the balance fetch starts, with its answer handled in
     * onFetchBalance.
     */
    public final void joinGame() {
        boolean tipsEnable = tipsStore.getBoolean("is_tips_enable", true);
        if (tipsEnable) {
            Context context = this.getContext();
            LuckyWheelJoinListener listener = new LuckyWheelJoinListener(this);
            LuckyWheelJoinDialog luckyWheelJoinDialog = new LuckyWheelJoinDialog(context, this.fee, listener);
            AppUtils.showDialog(luckyWheelJoinDialog);
        } else {
            showLoading();
            this.paymentPresenter.fetchBalance();
        }
    }

    /**
     * The text changes only when both flags are true, while the click handler depends on
     * userJoined alone.
     */
    public void setupJoinBtnUserJoinedStatus(boolean hasJoinConfig, boolean userJoined) {
        smallWheelView.setVisibility(View.GONE);
        if (hasJoinConfig) {
            if (userJoined) {
                countdownText.setText(this.getContext().getString(R.string.lucky_wheel_wait_game_start));
            }
        }
        joinView.setOnClickListener(userJoined ? new LuckyWheelJoinedTipsListener(this) : new LuckyWheelRefreshClickListener(this));
    }

    /**
     * The started state clears the countdown text and sends join clicks to the started tips
     * handler.
     */
    public void setupJoinBtnGameStartedStatus() {
        countdownText.setText("");
        smallWheelView.setVisibility(View.VISIBLE);
        joinView.setOnClickListener(new LuckyWheelStartedTipsListener(this));
    }

    /**
     * Sizes the window to the screen width minus 16 dp, centred, with wrap-content height and no
     * background dim.
     */
    @Override
    public void onAttachedToWindow() {
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        int w = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(16);
        params.width = w;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setDimAmount(0);
        win.setAttributes(params);
    }

    @Override
    public void onComplete(RequestError error, boolean result) {
        // The tip shown depends only on error; result is not used.
        ChatRoomMenuHelper.showLuckyWheelTip(getContext(), error);
    }

    @Override
    public void onFetchBalance(RequestError error, int balance) {
        // The loader is closed first on every path, and a failed fetch only shows a network toast.
        AppUtils.dismissDialog(loadingDialog);
        if (error != null) {
            ToastUtils.showLong(getContext(), R.string.no_network);
            return;
        }

        // A balance equal to the fee is enough to join.
        if (balance < this.fee) {
            InsufficientBalanceDialog dialog = new InsufficientBalanceDialog(getContext(), "lucky_wheel");
            dialog.show();
        } else {
            ActionCompleteListener completeListener = new ActionCompleteListener(this.wheelPresenter);
            // The join response is parsed with StatusParser and handed to the wheel presenter
            // through ActionCompleteListener.
            this.wheelPresenter.requestHelper.getApi().joinRoulette(this.roomId)
                    .enqueue(new JsonObjectParser<>(completeListener, StatusParser.INSTANCE));

            // The analytics event is logged as soon as the request is queued, before its outcome
            // is known.
            Bundle bundle = new Bundle();
            bundle.putString("room_id", this.roomId);
            bundle.putInt("fee", this.fee);
            ChatRoomAnalytics.logEvent("join_coin_lucky_wheel", bundle);
        }
    }

    /**
     * Keeps a single loader: it returns if one is showing, and it shows none when no current
     * activity is known, even though the caller still starts the fetch.
     */
    public final void showLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            return;
        }

        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        this.loadingDialog = new LoadingDialog(activity);
        AppUtils.showDialog(this.loadingDialog);
    }


    /**
     * Collects constructor input; fee and memberCount stay 0, and roomId and rotationListener stay
     * null, when they are not set.
     */
    public static final class Builder {
        public final Context context;

        public int fee;
        public int memberCount;
        public String roomId;
        public AnimatorListenerAdapter rotationListener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
