/*
 * Builds the prize box dialog's tabs and pages from the dialog's prizeBoxes list. Each tab shows
 * the box's normal and selected images and a level label. Each page is a new PrizeBoxFragment
 * whose arguments carry the room id, the box and its position.
 */
package app.chatroom.prizebox;

import com.brivotec.chat.chatroom.prize_box.PrizeBoxDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.brivotec.chat.chatroom.prize_box.PrizeBoxFragment;
import com.brivotec.chat.chatroom.prize_box.PrizeBoxTabLayout;
import com.brivotec.chat.chatroom.prize_box.PrizeBoxTabView;
import com.brivotec.domain.ChatPrizeBox;

import app.chat.DrawableIds;
import app.ui.binding.ImageGridBinding;
import app.parser.AppUtils;

import kotlin.collections.CollectionsKt;

/**
 * Tabs and pages mirror host.prizeBoxes, and the count follows that list's size.
 */
public final class PrizeBoxTabAdapter extends PrizeBoxTabLayout.PrizeBoxPagerAdapter {
    public final PrizeBoxDialog host;



    @Override
    public View getTabView(int pos) {
        Context context;
        Context hostContext = host.getContext();
        // Falls back to the application context when the dialog has no context, so a tab can still
        // be built.
        if (hostContext == null) {
            context = AppUtils.getAppContext();
        } else {
            context = hostContext;
        }
        PrizeBoxTabView tabView = new PrizeBoxTabView(context);
        tabView.setPosition(pos, getCount());

        // getOrNull yields null for an out-of-range position, leaving the tab without images or
        // label.
        ChatPrizeBox prizeBox = CollectionsKt.getOrNull(this.host.prizeBoxes, pos);
        if (!(prizeBox == null || tabView.binding == null)) {
            ImageGridBinding binding = tabView.binding;
            Glide.with(tabView).load(prizeBox.treasureImage).placeholder(DrawableIds.togo_icon_box_default_normal).into(binding.iconThree);
            Glide.with(tabView).load(prizeBox.treasureImageSel).placeholder(DrawableIds.togo_icon_box_default_selected).into(binding.iconOne);
            TextView tvLevel = binding.titleText;
            StringBuilder sb = new StringBuilder();
            // A box at level 3 is labelled Lv3.
            sb.append("Lv");
            sb.append(prizeBox.level);
            tvLevel.setText(sb.toString());
        }
        return tabView;
    }

    @Override
    public int getCount() {
        return this.host.prizeBoxes.size();
    }

    @Override
    public Fragment getItem(int pos) {
        // A fresh fragment is made per call; the fragment reads its state back from these argument
        // keys.
        Fragment fragment = new PrizeBoxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ROOM_ID_KEY", (String) this.host.roomIdProvider.getValue());
        // May be null when pos is outside the list.
        bundle.putParcelable("PRIZE_BOX_KEY", CollectionsKt.getOrNull(this.host.prizeBoxes, pos));
        bundle.putInt("POSITION_KEY", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PrizeBoxTabAdapter(PrizeBoxDialog host2, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.host = host2;
    }
}
