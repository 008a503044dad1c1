/*
 * Binds a follow button to one User in a list row. refreshState hides the button for the signed-in
 * user. Otherwise it shows the button, with selected state and text taken from user.verified,
 * which this code uses as the follow flag. A click plays a short scale pulse and asks
 * FollowPresenter to toggle. The presenter reports back through update, which stores the new flag
 * and refreshes the button.
 */
package app.follow.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;

import app.util2.ToastUtils;
import app.user.StringResources;
import app.user.UserSession;
import app.user.profile.follow.FollowPresenter;

import java.lang.ref.WeakReference;

public class FollowButton implements FollowStateListener, View.OnClickListener {
    public User user;
    public TextDrawableView button;
    public FollowPresenter presenter = new FollowPresenter();
    public String source;
    public int position;
    /** Id of the profile whose follower list shows this row; FollowersFragment sets it as the row attaches. */
    public String listUserId;

    public final void refreshState() {
        if (button != null) {
            boolean shouldHideFollow = this.user != null && UserSession.INSTANCE.isCurrentUser(this.user.id);
            if (shouldHideFollow) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
                // Through a weak reference the presenter points back to this button without
                // keeping the row alive. It is reassigned on every refresh.
                presenter.followStatusViewRef = new WeakReference<>(this);
                if (user != null) {
                    button.setOnClickListener(this);
                    // The button shows as selected and reads as followed when user.verified is
                    // true.
                    button.setSelected(user.verified);
                    button.setText(user.verified ? StringResources.followed_button_text : StringResources.follow);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The "android" account type (any case) cannot be followed, so a toast is shown and
        // neither the pulse nor the toggle runs.
        if ("android".equalsIgnoreCase(user.accountType)) {
            ToastUtils.showShort(v.getContext(), StringResources.can_not_be_followed);
            return;
        }
        // The button grows to 1.05 over 100 ms, and the end listener snaps it back to scale 1.
        button.animate().scaleX(1.05f).scaleY(1.05f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                button.setScaleX(1);
                button.setScaleY(1);
            }
        }).setDuration(100).start();

        presenter.toggleFollow(user, source, position, this);
    }

    @Override
    public void update(boolean followed) {
        // Ignored until a user and a button are bound.
        if (user != null && button != null) {
            button.setEnabled(true);
            user.verified = followed;
            refreshState();
            // postInvalidate queues the redraw, so this also works when update is called off the
            // main thread.
            button.postInvalidate();
        }
    }
}
