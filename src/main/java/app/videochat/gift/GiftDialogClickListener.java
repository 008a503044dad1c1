/*
 * Click handler for the gift dialog. When the hosting activity implements AskGiftListener, it
 * reads the gift selected on the pager's current page and passes it to onAskGift. It then closes
 * the dialog whether or not a gift was found.
 */
package app.videochat.gift;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import app.gift.tab.GiftTabAdapter;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.video.chat.ui.gift.PtWorkerGiftsDialogFragment;

public final class GiftDialogClickListener implements View.OnClickListener {
    public final PtWorkerGiftsDialogFragment dialogFragment;

    @Override
    public final void onClick(View view) {
        PtWorkerGiftsDialogFragment fragment = this.dialogFragment;
        // The activity check gates the whole lookup. Any other host, an adapter that is not a
        // GiftTabAdapter, or no selection leads straight to dismissal with no callback.
        if (fragment.getActivity() instanceof AskGiftListener) {
            AskGiftListener activity = (AskGiftListener) fragment.getActivity();
            PagerAdapter adapter = fragment.pager.getAdapter();
            Gift gift = null;
            if (adapter instanceof GiftTabAdapter) {
                gift = ((GiftTabAdapter) adapter).getSelectedGift(fragment.pager.getCurrentItem());
            }
            if (gift != null) {
                activity.onAskGift(gift);
            }
        }
        // Because state loss is allowed, the click still closes the dialog after the activity has
        // saved its state.
        fragment.dismissAllowingStateLoss();
    }

    public GiftDialogClickListener(PtWorkerGiftsDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
