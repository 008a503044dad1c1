package com.brivotec.video.chat.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

/**
 * Incoming-call panel inside the unlimited match screen (workers waiting for calls): an accepted
 * call first plays the match-success animation, and an ended call returns the screen to waiting
 * instead of closing it.
 */
public class MatchDialInFragment extends DialInInnerFragment {

    @Override
    public void startVideoChatActivity(final User user, final String roomId, final int version) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof UnlimitedMatchActivity)) {
            super.startVideoChatActivity(user, roomId, version);
            return;
        }
        ((UnlimitedMatchActivity) activity).onMatchSuccessAnim(user, roomId, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                MatchDialInFragment.super.startVideoChatActivity(user, roomId, version);
            }
        });
    }

    @Override
    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity instanceof UnlimitedMatchActivity) {
            ((UnlimitedMatchActivity) activity).onDismissDialIn();
        } else {
            super.dismiss();
        }
    }
}
