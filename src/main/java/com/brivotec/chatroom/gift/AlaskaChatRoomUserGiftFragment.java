package com.brivotec.chatroom.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class AlaskaChatRoomUserGiftFragment extends AlaskaChatRoomGiftFragment {
    @Override
    public void initWidgets(Bundle bundle) {
        // The content wraps its children. Its height is set before super.initWidgets builds the
        // panel.
        ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.contentView.setLayoutParams(layoutParams);
        super.initWidgets(bundle);
        View view = this.topPlaceholderView;
        if (view != null) {
            // Visibility 8 hides the placeholder and frees its space.
            view.setVisibility(View.GONE);
        }
    }
}
