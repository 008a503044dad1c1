/*
 * Builds and starts the PK seat visuals for a battle state on the controller's main-thread
 * handler. It inflates the SVGA animation and the seat background from their stubs the first time,
 * sized to the screen width and placed relative to the seat bounds. While animPending is set, it
 * plays the entrance: starts the SVGA, fades the background in, and shows a countdown timer toward
 * pkEvent.endTime. It then clears animPending and posts CountdownRunnable, delayed 1 s unless the
 * timer's progress view has already started.
 */
package app.chatroom.overlay;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.Calendar;

import app.chat.R;
import app.chatroom.timer.AnimatedTimerView;
import app.parser.AppUtils;
import app.social.BattleState;
import app.util2.DeviceInfo;

import com.bumptech.glide.Glide;
public final class PkSeatBindTask implements Runnable {
    public PkSeatBindTask(PkSeatController pkSeatController, BattleState battleState) {
        this.controller = pkSeatController;
        this.pkEvent = battleState;
    }

    @Override
    public final void run() {
        final PkSeatController pkSeatController = this.controller;
        final BattleState battleState = this.pkEvent;
        Rect seatBounds = pkSeatController.getChatRoomView().getSeatViewHelper().getSeatBounds();
        int timerStarted = 1;
        if ((pkSeatController.animView == null) && (pkSeatController.animStub != null)) {
            // Inflating the animation for the first time forces the entrance sequence below to
            // run, even if animPending was false.
            pkSeatController.animPending = true;
            pkSeatController.animView = (SVGAImageView) pkSeatController.animStub.inflate();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pkSeatController.animView.getLayoutParams();
            layoutParams.width = DeviceInfo.getScreenWidth();
            // Uses a 450:400 aspect ratio: a 1080 px screen gives a height of 960 px, and the
            // view's top sits 320 px above the top of the seats.
            layoutParams.height = ((layoutParams.width * 400) / 450);
            layoutParams.topMargin = (seatBounds.top - (layoutParams.height / 3));
            pkSeatController.animView.setLayoutParams(layoutParams);
        }
        if (pkSeatController.animPending && pkSeatController.animView != null) {
            pkSeatController.animView.startAnimation();
        }
        if (pkSeatController.seatBgView == null && pkSeatController.seatBgStub != null) {
            pkSeatController.seatBgView = ((ImageView) pkSeatController.seatBgStub.inflate());
            FrameLayout.LayoutParams seatBgParams = (FrameLayout.LayoutParams) pkSeatController.seatBgView.getLayoutParams();
            seatBgParams.width = DeviceInfo.getScreenWidth();
            // Uses a 1313:692 aspect ratio: a 1080 px width gives 1080*692/1313 = 569 px, placed
            // 20 dp above the top of the seats.
            seatBgParams.height = ((seatBgParams.width * 692) / 1313);
            seatBgParams.topMargin = (seatBounds.top - AppUtils.dpToPx(20.0F));
            pkSeatController.seatBgView.setLayoutParams(seatBgParams);
            Glide.with(AppUtils.getAppContext()).load(R.drawable.ic_bg_pk_seat).into(pkSeatController.seatBgView);
        }
        if (pkSeatController.animPending && pkSeatController.seatBgView != null) {
            pkSeatController.seatBgView.setVisibility(View.VISIBLE);
            // The background starts fully transparent; FadeInTask raises it to opaque 1.5 s later,
            // over 500 ms.
            pkSeatController.seatBgView.setAlpha(0);
            pkSeatController.handler.postDelayed(new FadeInTask(pkSeatController), 1500);
        }
        if (pkSeatController.animPending) {
            AnimatedTimerView pkAnim = new AnimatedTimerView();
            pkSeatController.pkAnim = pkAnim;
            pkAnim.backgroundRes = R.drawable.bg_pk_view;
            pkAnim.finishListener = new PkAnimFinishListener(pkSeatController);
            pkAnim.anchorRect = seatBounds;
            // The remaining time is the controller's pkEvent end time minus the current UTC epoch
            // seconds; an endTime of 5,300 at 5,000 s gives 300 seconds.
            pkAnim.setDuration(pkSeatController.pkEvent.endTime - (Calendar.getInstance(BattleState.UTC).getTimeInMillis() / 1000));
            pkSeatController.pkAnim.show(pkSeatController.animContainer);
            pkSeatController.handler.postDelayed(new MarkReadyRunnable(pkSeatController), 200);
        }

        // Cleared so that later runs reuse the existing views without replaying the entrance.
        pkSeatController.animPending = false;
        if (pkSeatController.pkAnim == null || !pkSeatController.pkAnim.timerHelper.getProgressView().started) {
            timerStarted = 0;
        }
        // The countdown runs at once if the timer's progress view has already started; otherwise,
        // or when there is no timer, it waits 1000 ms.
        long delayTime = timerStarted != 0 ? 0 : 1000;
        pkSeatController.handler.postDelayed(new CountdownRunnable(pkSeatController, battleState), delayTime);
    }

    public final PkSeatController controller;
    public final BattleState pkEvent;
}
