/*
 * Builds one small, bold, purple label view for each recommendation tab in a flow layout, showing
 * the tab's route text.
 */
package app.wall.girl.holder;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.network.domain.RecTab;
import com.brivotec.widget.flow.FlowLayout;
import com.video.mini.R;

import app.parser.AppUtils;
import app.tagflow.TagAdapter;

import java.util.List;

public final class RecTagAdapter extends TagAdapter {
    public final List<RecTab> tabs;

    public RecTagAdapter(List<RecTab> rCTabs) {
        super(rCTabs);
        this.tabs = rCTabs;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object t) {
        RecTab tab = (RecTab) t;
        // A fresh TextView is built on every call. It reuses no earlier view and is given no id.
        TextView textView = new TextView(parent.getContext());
        int horizontalPadding = AppUtils.dpToPx(8.0f);
        int verticalPadding = AppUtils.dpToPx(4.0f);
        int margin = AppUtils.dpToPx(4.0f);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are set only on the left and bottom, giving 4 dp gaps between neighbouring tags
        // and between rows.
        marginLayoutParams.setMargins(margin, 0, 0, margin);
        textView.setLayoutParams(marginLayoutParams);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // setTextSize with one argument takes scaled pixels, so the label is 10 sp and follows the
        // user's font scale.
        textView.setTextSize(10.0f);
        textView.setText(tab.route);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_b37ed8));
        textView.setBackgroundResource(R.drawable.alalska_viewed_profile_lable);
        return textView;
    }
}
