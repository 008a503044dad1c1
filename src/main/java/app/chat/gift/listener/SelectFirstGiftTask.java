/*
 * Moves the gift pager to the remembered page and selects that page's first gift. If currItemIndex
 * still holds its unset sentinel, it is first replaced by the presenter's categoryCount.
 */
package app.chat.gift.listener;

import com.brivotec.chat.gift.mvp.view.ChatGiftsDialogFragment;
import com.brivotec.gift.sdk.page.CategoryPageFragment;

import app.gift.tab.GiftTabAdapter;

public final class SelectFirstGiftTask implements Runnable {

    public final ChatGiftsDialogFragment fragment;

    public SelectFirstGiftTask(ChatGiftsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatGiftsDialogFragment fragment = this.fragment;
        // -1000 表示尚未设置索引
        if (fragment.currItemIndex == -1000) {
            fragment.currItemIndex = fragment.categoryPresenter.categoryCount;
        }

        int index = fragment.currItemIndex;
        // Indexes outside the adapter's page count are ignored.
        if (index >= 0 && fragment.giftPager.getAdapter() != null
                && index < fragment.giftPager.getAdapter().getCount()) {
            // setCurrentItem is skipped when the pager already shows that page.
            if (fragment.currItemIndex != fragment.giftPager.getCurrentItem()) {
                fragment.giftPager.setCurrentItem(fragment.currItemIndex);
            }

            // Only a page that is a CategoryPageFragment inside a GiftTabAdapter gets its first
            // gift selected; any other adapter or page type keeps only the page change.
            if (fragment.giftPager.getAdapter() instanceof GiftTabAdapter) {
                GiftTabAdapter adapter = (GiftTabAdapter) fragment.giftPager.getAdapter();
                if (adapter.getItem(fragment.currItemIndex) instanceof CategoryPageFragment) {
                    ((CategoryPageFragment) adapter.getItem(fragment.currItemIndex)).selectedFirstGift();
                }
            }
        }

    }
}
