package app.main.ui;

import android.content.Context;

import com.brivotec.ui.widgets.tab.CustomTabLayout;

/**
 * Implemented by tab fragments that want to know when they become the shown bottom tab. The
 * context is the fragment's activity, or the app context if it has none.
 */
public interface BottomTabChangeListener {
    void onBottomMainTabChange(Context context, CustomTabLayout customTabLayout);
}
