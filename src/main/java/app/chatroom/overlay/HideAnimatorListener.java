/*
 * Runs when the volume panel's hide animation ends. It clears the animating flag, makes the panel
 * root invisible, detaches both seek bar listeners and re-enables scrolling on the floating chat
 * room presenter.
 */
package app.chatroom.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.chatroom.main.ChatRoomFloatManager;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final ChatPartVolume toolbar;

    public HideAnimatorListener(ChatPartVolume chatPartVolume) {
        this.toolbar = chatPartVolume;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.toolbar.animating = false;
        ViewGroup viewGroup = this.toolbar.getBinding().root;
        // INVISIBLE keeps the panel's layout space, unlike GONE.
        viewGroup.setVisibility(View.INVISIBLE);
        // With the listeners detached, the hidden seek bars send no change callbacks.
        this.toolbar.getBinding().musicSeekBar.setOnSeekBarChangeListener(null);
        this.toolbar.getBinding().effectSeekBar.setOnSeekBarChangeListener(null);
        ChatRoomFloatManager instance = ChatRoomFloatManager.getInstance();
        instance.getPresenter().setScrollEnabled(true);
    }
}
