// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's callers (new DefaultFooterView(ctx), setBackgroundColor, setTextColor).
package com.aspsine.irecyclerview.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The default load-more footer: a spinner and a "Loading…" label centred in one row. */
public class DefaultFooterView extends LinearLayout {

    private final LoadingIndicatorView indicator;
    private final TextView label;

    public DefaultFooterView(Context context) {
        this(context, null);
    }

    public DefaultFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        indicator = new LoadingIndicatorView(context);
        indicator.setIndicatorColor(0xFFB5B5B5);
        addView(indicator);
        label = new TextView(context);
        label.setText("Loading\u2026");
        label.setPadding(padding, 0, 0, 0);
        addView(label);
    }

    public void setTextColor(int color) {
        label.setTextColor(color);
        indicator.setIndicatorColor(color);
    }
}
