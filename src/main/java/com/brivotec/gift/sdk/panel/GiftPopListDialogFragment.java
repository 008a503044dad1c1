/*
 * Fragment that shows a popup list inside the gift panel. The adapter, width and left margin are
 * supplied by setting its public fields. initWidgets sizes and positions the list from those
 * fields, and a tap on the content view goes to a DismissClickListener. The static dismissPopup
 * finds the popup through the fragment manager and removes it with the pop-out animation. It
 * reports whether a popup was found.
 */
package com.brivotec.gift.sdk.panel;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.BaseFragment;

import app.gift.ui.GiftAnimResources;
import lib.app.gift.core.LayoutIds;
import app.ui.ids.ViewIds;
import app.gift.list.DismissClickListener;
import d.a.n1.recycler.ItemAdapter;

public class GiftPopListDialogFragment extends BaseFragment {

    public ItemAdapter adapter;
    public int popWidth;
    /**
     * These three fields must be set before the view is created. Unset, the list gets a width of 0
     * and no adapter.
     */
    public int leftMargin;

    public static boolean dismissPopup(FragmentManager fragmentManager) {
        // The popup is looked up by tag first, then by the container id it may have been added to.
        // False means neither lookup found a fragment.
        Fragment fragment = fragmentManager.findFragmentByTag("GiftPopListDialogFragment");
        if (fragment == null) {
            if ((fragment = fragmentManager.findFragmentById(ViewIds.gift_pop_list)) == null) {
                return false;
            }
        }

        // commitAllowingStateLoss lets this run even after the activity has saved its state. The
        // removal is committed asynchronously, so true means the removal has been scheduled.
        fragmentManager.beginTransaction()
                .setCustomAnimations(GiftAnimResources.gift_tranlate_pop_in, GiftAnimResources.gift_tranlate_pop_out)
                .remove(fragment)
                .commitAllowingStateLoss();
        return true;
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.gift_popup_window_content;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        contentView.setOnClickListener(new DismissClickListener(this));

        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.popup_list);
        // The cast requires the list's parent in the layout to be a FrameLayout. Any other parent
        // throws ClassCastException here.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        ((FrameLayout.LayoutParams) layoutParams).width = popWidth;
        ((FrameLayout.LayoutParams) layoutParams).leftMargin = leftMargin;
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

}
