package d.a.o1.a.y.q.a.dialout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.chat2.ViewIds;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

import d.a.l1.permission.PermissionResultListener;

/**
 * Permission result listener for the video-call button after a match. On a grant it clears the
 * accept button's animation, shows the connecting state and plays five value animators together
 * for 500 ms. The avatar slides to a start margin of zero and the action layout drops 40 dp. The
 * refuse button resizes from 120x40 dp to 60x60 dp while its end margin goes from 40 dp to zero.
 * The listener then dials and tracks a click event. A refusal dismisses the fragment.
 */
public final class VideoCallCallback implements PermissionResultListener {
    public final DialOutInnerFragment fragment;

    public VideoCallCallback(DialOutInnerFragment dialOutInnerFragment) {
        this.fragment = dialOutInnerFragment;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            this.fragment.acceptButton.clearAnimation();
            this.fragment.showConnecting();
            // The holder is created once and reused, and each grant stores a new AnimatorSet in
            // it.
            if (this.fragment.animationHolder == null) {
                this.fragment.animationHolder = new AnimatorSetHolder();
            }
            AnimatorSetHolder videoCallAnimator = this.fragment.animationHolder;
            View friendAvatarView = this.fragment.friendAvatarView;
            View actionLayout = this.fragment.findViewById(ViewIds.video_call_action_layout);
            int finalMargin = 0;
            // The avatar's params must be MarginLayoutParams, or this cast fails. The same holds
            // for the refuse button below.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) friendAvatarView.getLayoutParams();
            int startMargin = marginLayoutParams.getMarginStart();
            int[] values = new int[2];
            // A start margin of zero or less is replaced by 120 dp. For example, a margin of 0
            // animates from 120 dp to 0 instead of staying still.
            if (startMargin <= 0) {
                startMargin = AppUtils.dpToPx(120.0f);
            }
            values[0] = startMargin;
            values[1] = 0;
            ValueAnimator marginAnimator = ValueAnimator.ofInt(values);
            marginAnimator.addUpdateListener(new MarginAnimatorUpdater(videoCallAnimator, marginLayoutParams, friendAvatarView));
            ValueAnimator translationAnimator = ValueAnimator.ofInt(new int[]{0, AppUtils.dpToPx(40.0f)});
            translationAnimator.addUpdateListener(new TranslationAnimatorUpdater(videoCallAnimator, actionLayout));
            View refuseButton = actionLayout.findViewById(ViewIds.refuse_call_button);
            ViewGroup.MarginLayoutParams refuseButtonParams = (ViewGroup.MarginLayoutParams) refuseButton.getLayoutParams();
            ValueAnimator widthAnimator = ValueAnimator.ofInt(new int[]{AppUtils.dpToPx(120.0f), AppUtils.dpToPx(60.0f)});
            widthAnimator.addUpdateListener(new WidthUpdateListener(videoCallAnimator, refuseButtonParams, refuseButton));
            ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[]{AppUtils.dpToPx(40.0f), AppUtils.dpToPx(60.0f)});
            heightAnimator.addUpdateListener(new HeightUpdateListener(videoCallAnimator, refuseButtonParams, refuseButton));
            ValueAnimator marginEndAnimator = ValueAnimator.ofInt(new int[]{AppUtils.dpToPx(40.0f), finalMargin});
            marginEndAnimator.addUpdateListener(new MarginEndUpdateListener(videoCallAnimator, refuseButtonParams, refuseButton));
            // All five animators share the set's 500 ms duration and start at the same moment.
            videoCallAnimator.animatorSet = new AnimatorSet();
            videoCallAnimator.animatorSet.setDuration(500);
            videoCallAnimator.animatorSet.playTogether(new Animator[]{marginAnimator, translationAnimator, widthAnimator, heightAnimator, marginEndAnimator});
            videoCallAnimator.animatorSet.start();
            // Dialing starts as soon as the animation is launched, without waiting for it to end.
            this.fragment.dialFriend(false);
            CommonUtils.sendBundleEventB("match_user_id", this.fragment.callingUser.id, "click_video_call_after_matched");
            return;
        }
        this.fragment.dismiss();
    }
}
