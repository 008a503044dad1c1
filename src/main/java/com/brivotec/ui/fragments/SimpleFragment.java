/*
 * Simple tab page that shows a title in one text view and logs when its tab is reselected.
 */
package com.brivotec.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import app.resources.UiIds;
import app.resources.UiLayouts;
import d.a.l1.tab.TabSelectionListener;

public class SimpleFragment extends BaseFragment implements TabSelectionListener {
  public String title;

  @Override
  public int getContentLayout() {
    return UiLayouts.ui_simple_fragment_layout;
  }

  @Override
  public void initWidgets(Bundle savedInstanceState) {
    // Title order: a value set before creation wins, then the "title" argument, then a default
    // built from the hash code, such as "Fragment - 12345".
    if (TextUtils.isEmpty(title)) {
      title = "Fragment - " + hashCode();
      if (getArguments() != null) {
        title = getArguments().getString("title", title);
      }
    }
    TextView titleTextView = findViewById(UiIds.title_textview);
    if (titleTextView != null) {
      titleTextView.setText(title);
    }
  }

  /**
   * Called by a host such as BottomTabsFragment when this page's tab is tapped again.
   */
  @Override public void onSelected() {
    Log.e("", "### tab reSelect");
  }
}
