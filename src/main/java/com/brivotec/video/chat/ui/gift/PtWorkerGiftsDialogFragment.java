/*
 * Gift fragment variant with its own layout. After the parent set-up it hides the user selector,
 * makes the tab bar invisible while it still takes up space, keeps the pager, and sends the send
 * button's clicks to a dialog click listener.
 */
package com.brivotec.video.chat.ui.gift;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import app.videochat.gift.GiftDialogClickListener;

public class PtWorkerGiftsDialogFragment extends AlaskaGiftFragment {
    public ViewPager pager;

    public PtWorkerGiftsDialogFragment() {
    }

    @Override
    public int getContentLayout() {
        return LayoutResIds.pt_worker_gift_dialog_fragment_gifts;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        this.findViewById(ViewIds.gift_user_select_wrapper).setVisibility(View.GONE);
        this.findViewById(ViewIds.tab_wrapper).setVisibility(View.INVISIBLE);
        this.pager = (ViewPager) findViewById(ViewIds.sweet_pager);
        this.findViewById(ViewIds.send_gift_btn).setOnClickListener(new GiftDialogClickListener(this));
    }


}
