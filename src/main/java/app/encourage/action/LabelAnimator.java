/*
 * Shows one bonus label at a time on a given view: a green countdown or a pink progress label,
 * each hidden after a fixed run. Both use an alpha animator that only serves as a timer. Each end
 * handler hides the view and calls BonusUiQueue.dispatchNext to show the next queued event, and
 * starting either label first cancels any running animator.
 */
package app.encourage.action;

import app.parser.AppUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.mini.R;

import android.animation.AnimatorListenerAdapter;
import app.model2.SelectionState;

import java.util.Locale;

public class LabelAnimator {

    /**
     * Holds the last started animators so that cancelAnimators can stop them when a new label
     * begins.
     */
    public ObjectAnimator pinkAnimator;
    public ObjectAnimator greenAnimator;

    public void showCountdownLabel(final View view, final SelectionState state) {

        view.setVisibility(View.VISIBLE);
        final View container = view.findViewById(R.id.label_container);
        final ImageView icon = (ImageView) view.findViewById(R.id.label_icon);
        final TextView text = (TextView) view.findViewById(R.id.label_text);
        final ImageView dot = (ImageView) view.findViewById(R.id.label_dot);

        // Captured as the starting value for the listener's countdown.
        final int count = state.selectedIndex;
        text.setText(AppUtils.formatHms(state.selectedIndex));
        container.setBackgroundResource(R.drawable.bonus_green_bg);
        icon.setImageResource(R.drawable.alaska_icon_countdown_light);
        dot.setImageResource(R.drawable.alaska_icon_triangle_green_down);

        cancelAnimators();

        // alpha stays at 1; the animator only ticks once per second
        greenAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f);
        greenAnimator.setRepeatMode(ValueAnimator.REVERSE);
        greenAnimator.setDuration(1000);
        // Four repeats give five 1000 ms runs, about five seconds. With selectedIndex 10 the text
        // goes 10, 9, 8, 7, 6, as formatHms renders them.
        greenAnimator.setRepeatCount(4);
        greenAnimator.addListener(new AnimatorListenerAdapter() {

            private int remaining = count;

            public void onAnimationRepeat(Animator anim) {
                // Pre-decrement, so the first repeat shows count-1. Later repeats show
                // count-2, count-3 and count-4.
                text.setText(AppUtils.formatHms(--remaining));
            }

            public void onAnimationEnd(Animator anim) {
                view.setVisibility(View.GONE);
                BonusUiQueue.INSTANCE.dispatchNext();
                // Drops this listener once it has run, so the finished animator keeps no reference
                // to the view.
                anim.removeAllListeners();
            }
        });
        greenAnimator.start();
    }

    public void showBonusLabel(final View view, final SelectionState state) {

        // 粉色label
        view.setVisibility(View.VISIBLE);
        final View container = view.findViewById(R.id.label_container);
        final ImageView icon = (ImageView) view.findViewById(R.id.label_icon);
        final TextView text = (TextView) view.findViewById(R.id.label_text);
        final ImageView dot = (ImageView) view.findViewById(R.id.label_dot);

        // Shows lastIndex over maxIndex, so 2 and 5 give "2/5"; Locale.US keeps the digits ASCII.
        text.setText(String.format(Locale.US, "%d/%d", state.lastIndex, state.maxIndex));
        container.setBackgroundResource(R.drawable.bonus_pink_bg);
        icon.setImageResource(R.drawable.alaska_icon_bonus_coinbag);
        dot.setImageResource(R.drawable.alaska_icon_triangle_pink);

        cancelAnimators();

        pinkAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f);
        pinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pinkAnimator.setDuration(1000);
        // Three repeats give four 1000 ms runs, so the pink label stays about four seconds.
        pinkAnimator.setRepeatCount(3);
        pinkAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator anim) {
                view.setVisibility(View.GONE);
                BonusUiQueue.INSTANCE.dispatchNext();
                anim.removeAllListeners();
            }
        });
        pinkAnimator.start();
    }

    public void cancelAnimators() {
        // Listeners are removed before cancel because cancelling a running animator fires
        // onAnimationEnd. That would hide the view and dispatch the next event while a new label
        // is taking its place.
        if (pinkAnimator != null) {
            pinkAnimator.removeAllListeners();
            pinkAnimator.cancel();
        }
        if (greenAnimator != null) {
            greenAnimator.removeAllListeners();
            greenAnimator.cancel();
        }
    }
}
