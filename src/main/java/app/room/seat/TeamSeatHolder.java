/*
 * Adds a red or blue team look to the info seat. The position picks the team, which sets the ring
 * colour, a sword icon loaded with Glide, the corner the icon sits in and the direction of an
 * endless rocking rotation. The icon comes from a ViewStub inflated in the constructor. Each
 * attachItem cancels the previous rocking animator before building a new one, and incomplete cards
 * hide the icon without starting it.
 */
package app.room.seat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.social.UserCard;

import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.Glide;
public class TeamSeatHolder extends SeatInfoHolder {
    // Seat positions that belong to the red team; all others are blue.
    public final static Set<Integer> TEAM_SEAT_INDEXES = new HashSet<>();

    static {
        TEAM_SEAT_INDEXES.add(0);
        TEAM_SEAT_INDEXES.add(1);
        TEAM_SEAT_INDEXES.add(4);
        TEAM_SEAT_INDEXES.add(5);
    }

    /**
     * 8 dp converted to pixels once, when the class loads; used as both the bottom and the side
     * margin.
     */
    public static final int TEAM_ICON_MARGIN = AppUtils.dpToPx(8.0f);
    public ImageView teamIconView;
    private ObjectAnimator rockAnimator;

    public TeamSeatHolder(View itemView) {
        super(itemView);

        if (this.teamIconView == null) {
            // inflate replaces the stub with the icon view, so it can run only once per holder.
            this.teamIconView = (ImageView) ((ViewStub) this.findView(ViewIds.vs_team_icon)).inflate();
        }
    }

    @Override
    public void attachItem(UserCard callVerify, int index) {
        super.attachItem(callVerify, index);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.teamIconView.getLayoutParams();
        layoutParams.bottomMargin = TEAM_ICON_MARGIN;

        // Cancelling first keeps a reused holder from running two rotation animators on the same
        // icon.
        if (this.rockAnimator != null) {
            this.rockAnimator.cancel();
            this.rockAnimator = null;
        }
        int drawable = DrawableIds.bg_ring_blue;
        ObjectAnimator animator;
        // Positions 0, 1, 4 and 5 are red. Position 4 puts the icon bottom-end and rocks it
        // between 30 and 40 degrees; position 2 puts it bottom-start between -30 and -40 degrees.
        if (TEAM_SEAT_INDEXES.contains(index)) {
            drawable = DrawableIds.bg_ring_red;
            Glide.with(this.getContext()).load(DrawableIds.ic_red_sword).into(this.teamIconView);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            layoutParams.setMarginEnd(TEAM_ICON_MARGIN);
            animator = ObjectAnimator.ofFloat(this.teamIconView, View.ROTATION, 30.0f, 40.0f, 30.0f);
        } else {
            Glide.with(this.getContext()).load(DrawableIds.ic_blue_sword).into(this.teamIconView);
            layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
            layoutParams.setMarginStart(TEAM_ICON_MARGIN);
            animator = ObjectAnimator.ofFloat(this.teamIconView, View.ROTATION, -30.0f, -40.0f, -30.0f);
        }

        // Runs after super.attachItem, so the team colour replaces the gender ring the binder set.
        this.avatarRingView.setBackgroundResource(drawable);
        this.teamIconView.setLayoutParams(layoutParams);


        if (callVerify.isIncomplete()) {
            this.teamIconView.setVisibility(View.GONE);
        } else {
            this.teamIconView.setVisibility(View.VISIBLE);
            // Each 666 ms pass goes from 30 to 40 and back to 30 degrees, mirrored for blue;
            // REVERSE replays that path backwards, so the swing repeats unchanged.
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setDuration(666);
            animator.start();
            this.rockAnimator = animator;
        }
    }
}
