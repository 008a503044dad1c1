/*
 * Base bottom dialog that pages panel fragments in a ViewPager with a page indicator. Subclasses
 * supply the pager adapter. onCreateView inflates the layout and wires the pager, while onStart
 * sizes the window once it exists.
 */
package com.brivotec.chat.chatroom.panel;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.chat.widgets.ChatPageIndicator;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chatroom.panel.PanelPagerAdapter;
import app.util2.DeviceInfo;

public abstract class ViewPagerPanelDialog extends DialogFragment {
    public ViewPager viewPager;
    public PanelPagerAdapter pagerAdapter;
    public ChatPageIndicator pageIndicator;

    public int getContentLayout() {
        return LayoutIds.chat_dialog_chat_emoji;
    }

    public void initViews(View view) {
        // The pager and indicator must exist in the layout, as both are used without null checks
        // below.
        viewPager = view.findViewById(ViewIds.chat_banner_vp);
        pageIndicator = view.findViewById(ViewIds.chat_banner_indicator);
        // Selected and unselected indicator colours are given as ARGB hex strings.
        pageIndicator.setSelectedColor(Color.parseColor("#ff78e349"));
        pageIndicator.setUnSelectColor(Color.parseColor("#80ffffff"));
        // Child fragment manager, so the page fragments belong to this dialog and not to its host.
        pagerAdapter = createAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
        // With zero or one page there is nothing to switch to, so the indicator is hidden.
        if (pagerAdapter.getCount() <= 1) {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    public abstract PanelPagerAdapter createAdapter(FragmentManager fragmentManager);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before any content is attached to the dialog window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getContentLayout(), container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // No dialog exists when the fragment is shown as a plain view, so there is no window to
        // size.
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // One third of the screen height; for example, 2400 pixels gives an 800-pixel panel.
        p.height = DeviceInfo.getScreenHeight() / 3;
        p.dimAmount = 0.0f;
        window.setAttributes(p);
        window.setBackgroundDrawable(null);
    }
}
