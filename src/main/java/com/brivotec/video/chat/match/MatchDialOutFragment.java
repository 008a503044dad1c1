package com.brivotec.video.chat.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

/**
 * Dial-out panel inside the unlimited match screen: an answered call first plays the screen's
 * match-success animation, and an ended dial hands back to the screen, which dials the next user,
 * instead of closing it.
 */
public class MatchDialOutFragment extends DialOutInnerFragment {

    public static MatchDialOutFragment newInstance(User friend, String tips, boolean needLike, boolean autoDial,
                                                   String scene, String subScene) {
        Bundle args = DialOutInnerFragment.newInstance(friend, tips, needLike, autoDial, scene, subScene).getArguments();
        MatchDialOutFragment fragment = new MatchDialOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void startVideoChatActivity(final User user, final String streamId, final int id) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof UnlimitedMatchActivity)) {
            super.startVideoChatActivity(user, streamId, id);
            return;
        }
        ((UnlimitedMatchActivity) activity).onMatchSuccessAnim(user, streamId, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                MatchDialOutFragment.super.startVideoChatActivity(user, streamId, id);
            }
        });
    }

    @Override
    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity instanceof UnlimitedMatchActivity) {
            ((UnlimitedMatchActivity) activity).onDismissDial();
        } else {
            super.dismiss();
        }
    }
}
