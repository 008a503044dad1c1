/*
 * Shows the crystal recharge layout and wires its store and earn containers to click listeners
 * built with this fragment.
 */
package com.brivotec.recharge;

import android.os.Bundle;
import android.widget.TextView;

import com.brivotec.ui.fragments.BaseFragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.recharge.ui2.MinimizeAndExitClickListener;
import app.recharge.ui2.OpenCrystalStoreClickListener;

public class RechargeCrystalFragment extends BaseFragment {

    /**
     * Null until initWidgets looks it up; nothing in this class writes to it.
     */
    public TextView crystalText;

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_rechage_crystal;
    }

    @Override
    public void initWidgets(Bundle args) {
        crystalText = (TextView) findViewById(ViewIds.crystal_text);
        findViewById(ViewIds.store_container_ll).setOnClickListener(new OpenCrystalStoreClickListener(this));
        findViewById(ViewIds.earn_container_ll).setOnClickListener(new MinimizeAndExitClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // Only delegates to the base class.
        super.onDestroyView();
    }
}
