package app.core.chat.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivotec.chat.widgets.ChatLoadingFooter;

/**
 * Ends the slide-out of a load-more footer: once the animation has run the footer is hidden.
 */
public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final ChatLoadingFooter footer;

    public HideAnimatorListener(ChatLoadingFooter footer) {
        this.footer = footer;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        footer.setVisibility(View.GONE);
    }
}
