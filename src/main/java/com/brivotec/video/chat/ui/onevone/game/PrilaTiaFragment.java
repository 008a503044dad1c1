/*
 * Runs a two-player dice mini-game shown during a video call. initWidgets needs friend, callId,
 * gameId and isMyGame set first; it then wires the views, starts a shake detector, a pulsing
 * animation and a 10-second countdown. A shake or a tap leads to rollDice, which plays the roll
 * animation for the current side, stops shake detection and signals the friend. showResult
 * combines both sides' outcomes into text once both flags are set. Every step restarts the same
 * countdown, and when it runs out the bottom panel is asked to close the game. onDestroyView
 * cancels the animators, the timer and the sensor listener.
 */
package com.brivotec.video.chat.ui.onevone.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.events.RoomEvents;
import app.parser.ContextUtils;
import app.user.UserSession;
import app.chat2.LayoutResIds;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.videochat.signal.SignalCenter;
import app.prilatia.listeners.AlphaListener;
import app.prilatia.listeners.ClickListener;
import app.prilatia.listeners.DiceImageUpdater;
import app.prilatia.listeners.LottieSuccessListener;
import app.prilatia.listeners.OpponentDiceUpdater;
import app.prilatia.listeners.RotationListener;
import app.prilatia.listeners.RoundStarter;
import app.prilatia.listeners.SecondClickListener;
import app.prilatia.listeners.ShakeCallback;
import app.prilatia.listeners.ShakeDetector;

import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;
import com.brivotec.video.chat.ui.onevone.VideoChatBottomPanelFragment;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAParser;
public class PrilaTiaFragment extends BaseFragment {
    /**
     * Hold the lookup keys for the presenter's index maps. They start empty, so they fall back to
     * index 0 until they are set.
     */
    public String myAction = "";
    public String friendAction = "";

    public View shakePhoneView;
    public View leftSvgaView;
    public View rightSvgaView;
    public TextView resultView;
    public CountDownTimer countDownTimer;
    public TextView countDownView;

    public SVGAImageView goodGameSvgaView;

    /**
     * These two flags together decide whether showResult shows the combined result or only logs
     * one side's result.
     */
    public boolean myRolled;
    public boolean friendRolled;

    public ShakeDetector shakeDetector;
    public View leftBg;
    public View rightBg;
    public TextView shakeTipsView;

    public static final int defaultIndex = 0;

    /**
     * Decides which of myRolled and friendRolled counts as the local player in the analytics
     * extras.
     */
    public boolean isMyGame = true;
    public String callId;
    public String gameId;
    public User friend;

    /**
     * Chooses which side, left or right, rollDice animates.
     */
    public boolean isLeftTurn;
    public ImageView leftResultView;
    public ImageView rightResultView;
    public View diceWrapper;

    public PrilaTiaPresenter presenter = new PrilaTiaPresenter();
    public ValueAnimator pulseAnimator;

    /**
     * 初始化界面的方法
     *
     * @param savedInstanceState
     */
    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Without a friend nothing is set up; the later null checks and the try block in
        // onDestroyView handle the fields left null.
        if (friend == null) {
            return;
        }
        shakePhoneView = findViewById(ViewIds.shake_phone_iv);
        leftSvgaView = findViewById(ViewIds.left_svga_iv);
        rightSvgaView = findViewById(ViewIds.right_svga_iv);
        leftResultView = (ImageView) findViewById(ViewIds.left_result_iv);
        rightResultView = (ImageView) findViewById(ViewIds.right_result_iv);
        resultView = (TextView) findViewById(ViewIds.result_tv);
        diceWrapper = findViewById(ViewIds.dice_wrapper);
        countDownView = (TextView) findViewById(ViewIds.count_down_tv);
        goodGameSvgaView = (SVGAImageView) findViewById(ViewIds.good_game_svga_iv);
        shakeTipsView = (TextView) findViewById(ViewIds.shake_tips_tv);
        leftBg = findViewById(ViewIds.left_bg);
        rightBg = findViewById(ViewIds.right_bg);


        shakeDetector = new ShakeDetector(getContext());
        shakeDetector.listener = new ShakeCallback(this);

        leftResultView.setOnClickListener(new ClickListener(this));
        rightResultView.setOnClickListener(new SecondClickListener(this));

        // The first round starts 500 ms after the view is laid out.
        shakePhoneView.postDelayed(new RoundStarter(this), 500);

        startCountDown();

        // Fades from 0 to 1 and back over 1600 ms. In reverse mode it repeats 10000 times, which
        // keeps it running for the life of the screen until onDestroyView cancels it.
        pulseAnimator = ValueAnimator.ofFloat(0f, 1f, 0f);
        pulseAnimator.setDuration(1600);
        pulseAnimator.addUpdateListener(new AlphaListener(this));
        pulseAnimator.setRepeatCount(10000);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.start();

        Bundle extras = new Bundle();
        extras.putString("friend_id", friend.id);
        extras.putString("call_id", callId);
        extras.putString("game_id", gameId);
        extras.putBoolean("is_my_game", isMyGame);
        RoomEvents.trackEventWithExtras("show_sexy_game_prepare", extras);

    }

    /**
     * Main-thread handler for the 3-second dice image updates, so they touch views on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public final void showResult() {
        // Only when both sides have rolled is the full result built. Otherwise an event is logged
        // for the local player's roll only.
        if (myRolled && friendRolled) {
            new SVGAParser(ContextUtils.getAppContext()).decodeFromAssets("good_game.svga", new LottieSuccessListener(this));

            // unknown actions or parts fall back to the first entry
            StringBuilder builder = new StringBuilder();
            // An action or part missing from the index maps falls back to entry 0. For example
            // myAction "Kiss" gives index 1 and the kiss text, while "" gives the show text.
            int actionText = PrilaTiaPresenter.actionTexts[0];
            Integer actionIndex = presenter.actionIndexes.get(myAction);
            if (actionIndex != null) {
                actionText = PrilaTiaPresenter.actionTexts[actionIndex];
            }
            builder.append(presenter.getContext().getString(actionText)).append(" + ");
            int partText = PrilaTiaPresenter.partTexts[0];
            Integer partIndex = presenter.partIndexes.get(friendAction);
            if (partIndex != null) {
                partText = PrilaTiaPresenter.partTexts[partIndex];
            }
            resultView.setText(builder.append(presenter.getContext().getString(partText)).toString());
            resultView.animate().alpha(1).setDuration(800).start();
            diceWrapper.animate().alpha(0).setDuration(800).start();
            // Restarting the countdown gives the players 10 seconds to view the result before the
            // game is closed.
            startCountDown();

            Bundle extras = new Bundle();
            extras.putString("friend_id", friend.id);
            extras.putString("call_id", callId);
            extras.putString("game_id", gameId);
            extras.putBoolean("is_my_game", isMyGame);
            RoomEvents.trackEventWithExtras("show_sexy_game_all_result", extras);
        } else {
            // Uses the same mapping as am_i_rolled: in the player's own game myRolled counts,
            // otherwise friendRolled.
            if ((isMyGame && myRolled) || (!isMyGame && friendRolled)) {
                Bundle extras = new Bundle();
                extras.putString("friend_id", friend.id);
                extras.putString("call_id", callId);
                extras.putString("game_id", gameId);
                extras.putBoolean("is_my_game", isMyGame);
                RoomEvents.trackEventWithExtras("show_my_sexy_game_result", extras);
            }
        }
    }

    public boolean diceStarted = false;

    public final void rollDice(String action) {
        // Only the first call per fragment has any effect, so the analytics event at the end is
        // also tracked only once.
        if (diceStarted) {
            return;
        }

        if (!diceStarted) {
            diceStarted = true;
            shakeTipsView.setText(StringIds.game_dice_wait_tips);
            if (isLeftTurn) {
                leftSvgaView.setVisibility(View.VISIBLE);
                // After 3000 ms the updater for the rolling side changes the dice image. The
                // countdown is restarted at the same time, giving 10 seconds to wait for the
                // result.
                handler.postDelayed(new DiceImageUpdater(this), 3000);
                startCountDown();
                leftBg.setVisibility(View.GONE);
            } else {
                rightSvgaView.setVisibility(View.VISIBLE);
                handler.postDelayed(new OpponentDiceUpdater(this), 3000);
                startCountDown();
                rightBg.setVisibility(View.GONE);
            }
            shakePhoneView.setVisibility(View.GONE);
            // Unregistering the detector stops further shakes from triggering another roll.
            SensorManager sensorManager = shakeDetector.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(shakeDetector);
            }

            // Tells the friend's client, with no payload, that this side has rolled.
            SignalCenter.getInstance().sendSignal(UserSession.INSTANCE.getUserId(), friend.id, "sync_sexy_game_state", null);
            hideEmptyTips();
        }

        Bundle extras = new Bundle();
        extras.putString("friend_id", friend.id);
        extras.putString("call_id", callId);
        extras.putString("game_id", gameId);
        extras.putBoolean("is_my_game", isMyGame);
        extras.putString("action", action);
        RoomEvents.trackEventWithExtras("roll_sexy_game_dice", extras);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        // The try also absorbs the failure when initWidgets returned early and shakeDetector was
        // never created.
        try {
            SensorManager sensorManager = shakeDetector.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(shakeDetector);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling sets the listener's cancelled flag, which stops the startShake loop from
        // restarting itself.
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getContentLayout() {
        return LayoutResIds.fragment_sexy_game;
    }


    public final void hideEmptyTips() {
        // The tips hide only once both side backgrounds have been hidden by rolls.
        if (rightBg.getVisibility() == View.GONE && leftBg.getVisibility() == View.GONE) {
            shakeTipsView.setVisibility(View.GONE);
        }
    }

    public final void startCountDown() {
        try {
            // Cancelling first keeps a single active timer, so each call restarts the full 10
            // seconds rather than adding a second countdown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long millis = 10 * 1000;
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onFinish() {
                // The quit event is logged only when at least one side has not rolled. The two
                // flags are mapped to "me" and "friend" by isMyGame.
                if (!myRolled || !friendRolled) {
                    Bundle extras = new Bundle();
                    extras.putString("friend_id", friend.id);
                    extras.putString("call_id", callId);
                    extras.putString("game_id", gameId);
                    extras.putBoolean("is_my_game", isMyGame);
                    extras.putBoolean("am_i_rolled", (!isMyGame && friendRolled) || (isMyGame && myRolled));
                    extras.putBoolean("is_friend_rolled", (!isMyGame && myRolled) || (isMyGame && friendRolled));
                    RoomEvents.trackEventWithExtras("quit_sexy_game", extras);
                }

                FragmentActivity activity = getActivity();
                // Closing the game needs the call activity's bottom panel; under any other host
                // the timeout does nothing more.
                if (!(activity instanceof VideoChat1v1Activity)) {
                    return;
                }
                Fragment fragment = ((VideoChat1v1Activity) activity).findFragment("VideoChatBottomPanel");
                if (fragment instanceof VideoChatBottomPanelFragment) {
                    ((VideoChatBottomPanelFragment) fragment).quitPrilaTiaFragment();
                }


            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down: 9400 ms left shows "9 S".
                countDownView.setText(millisUntilFinished / 1000 + " S");
            }
        };
        countDownTimer.start();
    }

    public ValueAnimator shakeAnimator;

    public final void startShake() {
        // Pivots on the bottom-right corner so the rotation from 0 to -30 degrees and back tilts
        // the phone icon around that point.
        shakePhoneView.setPivotX(shakePhoneView.getWidth());
        shakePhoneView.setPivotY(shakePhoneView.getHeight());
        shakeAnimator = ValueAnimator.ofFloat(0f, -30f, 0f);
        shakeAnimator.setRepeatCount(1);
        shakeAnimator.addUpdateListener(new RotationListener(this));

        // Each uncancelled end starts a new startShake, which replaces shakeAnimator. That way
        // onDestroyView always cancels the animator that is currently running.
        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                startShake();
            }
        });

        // With the later repeat count of 2, each cycle waits 700 ms and then plays the 600 ms
        // swing three times.
        shakeAnimator.setStartDelay(700);
        shakeAnimator.setRepeatCount(2);
        shakeAnimator.setDuration(600);
        shakeAnimator.start();
    }


}
