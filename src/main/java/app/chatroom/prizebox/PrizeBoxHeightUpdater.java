/*
 * Reports a PrizeBoxFragment's list height and position to its parent fragment, but only when that
 * parent implements PanelSizeListener and the fragment is visible.
 */
package app.chatroom.prizebox;

import androidx.fragment.app.Fragment;

import com.brivotec.chat.chatroom.prize_box.PrizeBoxFragment;

import app.ui.binding.ContentBinding;

public final class PrizeBoxHeightUpdater implements Runnable {
    public final PrizeBoxFragment fragment;

    @Override
    public final void run() {
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment == null || !this.fragment.isVisible()) {
            parentFragment = null;
        }
        PanelSizeListener listener = parentFragment instanceof PanelSizeListener ? (PanelSizeListener) parentFragment : null;
        if (listener != null) {
            ContentBinding piece = this.fragment.binding;
            int height = 0;
            if (!(piece == null || piece.listLayout == null)) {
                // Measured height is 0 until a measure pass has run, and a missing binding or list
                // also reports 0.
                height = piece.listLayout.getMeasuredHeight();
            }
            // Unboxing requires the position value to be set; a null would throw.
            listener.onPanelSizeChanged(height, ((Number) this.fragment.position.getValue()).intValue());
        }
    }

    public PrizeBoxHeightUpdater(PrizeBoxFragment fragment) {
        this.fragment = fragment;
    }
}
