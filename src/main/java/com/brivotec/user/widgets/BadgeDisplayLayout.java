package com.brivotec.user.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brivotec.user.domain.Badge;

import app.parser.AppUtils;

import java.util.List;

/**
 * A horizontal row of a user's badge icons, each a square of badgeSize with badgeSpacing on both
 * sides, shown next to the nickname on profiles and user cards.
 */
public class BadgeDisplayLayout extends LinearLayout {

    public int badgeSize = AppUtils.dpToPx(18.0f);
    public int badgeSpacing = AppUtils.dpToPx(2.0f);

    public BadgeDisplayLayout(Context context) {
        this(context, null);
    }

    public BadgeDisplayLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public int getBadgeSize() {
        return badgeSize;
    }

    public int getBadgeSpacing() {
        return badgeSpacing;
    }

    /**
     * Replaces the shown badges; a badge without an icon falls back to its image url.
     */
    public void bindBadges(List<Badge> badges) {
        removeAllViews();
        if (badges == null) {
            return;
        }
        for (Badge badge : badges) {
            String url = !TextUtils.isEmpty(badge.icon) ? badge.icon : badge.imageUrl;
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            ImageView iconView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(badgeSize, badgeSize);
            params.leftMargin = badgeSpacing;
            params.rightMargin = badgeSpacing;
            addView(iconView, params);
            Glide.with(this).load(url).into(iconView);
        }
    }
}
