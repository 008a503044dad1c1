/*
 * Binds a wish message by reusing WishViewHolder for the nested wish view, then trims it for chat:
 * it tags the view "chat", hides its status, progress and action controls, and clears its margins.
 */
package app.chat.message.holder;

import android.view.View;
import android.widget.FrameLayout;

import app.wish.WishViewHolder;
import app.chat.wish.WishMessage;
import app.user.UserSession;
import app.resource.string.ViewIds;

public class WishMessageHolder extends BaseMessageHolder<WishMessage> {
    public WishViewHolder wishItem;

    @Override // app.ui.holder.ItemViewHolder, app.chat.message.holder.BaseMessageHolder
    public void attachItem(WishMessage wishMessage, int position) {
        super.attachItem(wishMessage, position);
        this.wishItem.bindWish(wishMessage.wish);
        WishViewHolder wishViewHolder = this.wishItem;
        wishViewHolder.wishTag = "chat";
        // Everything is hidden first so the help button reflects only this wish's owner and
        // completion, even in a recycled row.
        if (wishViewHolder.wish != null) {
            wishViewHolder.binding.statusLabel.setVisibility(View.GONE);
            wishViewHolder.binding.helpButton.setVisibility(View.GONE);
            wishViewHolder.binding.progressLabel.setVisibility(View.GONE);
            wishViewHolder.binding.actionButton.setVisibility(View.GONE);
            // Only wishes of other users that are not finished can be helped from the chat
            if (!UserSession.INSTANCE.isCurrentUser(wishViewHolder.wish.ownerId) && !wishViewHolder.wish.isDone()) {
                wishViewHolder.binding.helpButton.setVisibility(View.VISIBLE);
            }
            wishViewHolder.updateBottomLineHeight();
        }
        // The cast requires the nested item's parent to be a FrameLayout; all margins, including
        // start and end, are zeroed.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.wishItem.itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        this.wishItem.itemView.setLayoutParams(layoutParams);
    }

    public WishMessageHolder(View view) {
        super(view);
        this.maskView = findView(ViewIds.mask_container_view);
        // The nested holder is built once over view_wish_item and reused on every bind.
        this.wishItem = new WishViewHolder(view.findViewById(ViewIds.view_wish_item));
    }
}
