/*
 * Variant of the fragment host activity that uses a layout with a title bar and back button.
 */
package com.brivotec.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import app.resources.UiIds;
import app.resources.UiLayouts;
import d.a.l1.activity.FinishClickListener;

public class TitleBarFragmentActivity extends NoTitleBarFragmentActivity {

    public ImageView backButton;

    @Override
    public void initView() {
        super.initView();

        // The layout from getLayoutId is already set when initView runs, so the back button
        // exists; clicks go to a FinishClickListener bound to this activity.
        backButton = findViewById(UiIds.back_button);
        backButton.setOnClickListener(new FinishClickListener(this));

        TextView titleTextView = findViewById(UiIds.title_textview);
    }

    @Override
    public int getLayoutId() {
        return UiLayouts.ui_titlebar_fragment_layout;
    }
}
