/*
 * A profile fragment that only inflates a fixed placeholder layout and sets up no widgets of its
 * own.
 */
package com.video.live.ui.me.v2;

import android.os.Bundle;

import com.video.live.ui.me.v2.base.AlaskaBaseProfileFragment;

public final class ProfileBottomPlaceHolder extends AlaskaBaseProfileFragment {
    @Override
    public int getContentLayout() {
        return com.video.mini.R.layout.fragment_profile_bottom_placeholder;
    }

    @Override
    public void initWidgets(Bundle bundle) {
    }
}
