/*
 * Forwards each ViewPager page selection to the gift dialog fragment's onTabPageSelected, passing
 * the selected index unchanged.
 */
package app.chat.gift.listener;

import androidx.viewpager.widget.ViewPager;

import com.brivotec.chat.gift.mvp.view.ChatGiftsDialogFragment;

public class GiftPageSelectListener extends ViewPager.SimpleOnPageChangeListener {

    public final ChatGiftsDialogFragment fragment;

    public GiftPageSelectListener(ChatGiftsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int index) {
        fragment.onTabPageSelected(index);
    }
}
