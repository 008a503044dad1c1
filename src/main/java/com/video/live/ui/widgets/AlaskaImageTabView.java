/*
 * Image tab that takes its selected and unselected icons from XML attributes, inflates its own
 * layout into itself at full width and 40dp tall, and starts on the selected icon. init,
 * overriding ImageTabView's, fills the inherited icon, icon view and badge view fields. The two
 * badge setters then write to that badge view, from a count or from free text, and hide it when
 * there is nothing to show.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.ui.widgets.tab.ImageTabView;
import com.video.mini.R;

import app.parser.AppUtils;

public class AlaskaImageTabView extends ImageTabView {
    public AlaskaImageTabView(Context context) {
        super(context);
    }

    public AlaskaImageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlaskaImageTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(AttributeSet attrs) {
        if (attrs != null) {
            // Indices 0, 1 and 2 are positions within R.styleable.ImageTabView. Reordering that
            // styleable shifts which attribute each read gets.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageTabView);
            selectedIcon = typedArray.getDrawable(1);
            unselectedIcon = typedArray.getDrawable(2);
            typedArray.getColor(0, -65536);
            typedArray.recycle();
        }

        this.setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.alaska_ui_image_tab_custom_layout, this, true);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40.0F)));
        iconView = (ImageView) findViewById(R.id.iv_tab_icon);
        // Only the selected icon is applied here; the unselected one is just kept in its field.
        setIconDrawable(selectedIcon);

        badgeView = (TextView) findViewById(R.id.tv_tab_bang);
    }

    public void setBadgeCount(int count) {
        // Does nothing when badgeView is null, as it is when the layout has no tv_tab_bang view or
        // init has not run.
        if (badgeView == null)
            return;
        String countText = "";
        // Counts above 99 show "99+", and zero or negative counts give empty text and hide the
        // badge: 5 shows "5", 150 shows "99+", -2 hides it.
        if (count > 0) {
            if (count > 99)
                countText = "99+";
            else
                countText = String.valueOf(count);
        }

        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        badgeView.setText(countText);
        badgeView.setVisibility(visibility);
    }

    public void setBadgeText(String badgeText) {
        if (badgeView == null)
            return;

        // Null or empty text hides the badge; any other text, even a single space, shows it.
        int visibility = TextUtils.isEmpty(badgeText) ? View.GONE : View.VISIBLE;
        badgeView.setText(badgeText);
        badgeView.setVisibility(visibility);
    }
}
