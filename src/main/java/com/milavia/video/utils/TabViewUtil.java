package com.milavia.video.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;

/**
 * Builds and updates the custom views of the profile tabs: the tab title followed by its count,
 * e.g. "Likes 12" (the count is left out while it is 0).
 */
public final class TabViewUtil {

    private TabViewUtil() {
    }

    /**
     * A tab view showing title and count in the given typeface style and text size (sp).
     */
    public static View createTabView(Context context, String title, int count, int style, int textSize) {
        View view = LayoutInflater.from(context).inflate(R.layout.profile_tab_view, null);
        TextView nameView = (TextView) view.findViewById(R.id.tv_tab_name);
        nameView.setTypeface(Typeface.defaultFromStyle(style));
        setTabText(view, title, count, textSize);
        return view;
    }

    /**
     * Does nothing for a tab without a custom view.
     */
    public static void setTabText(View tabView, String title, int count, int textSize) {
        if (tabView == null) {
            return;
        }
        TextView nameView = (TextView) tabView.findViewById(R.id.tv_tab_name);
        if (nameView == null) {
            return;
        }
        nameView.setText(count > 0 ? title + " " + count : title);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
