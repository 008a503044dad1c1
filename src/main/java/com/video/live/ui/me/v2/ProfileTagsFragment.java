/*
 * Shows a profile user's score as a title, with the user's about-me score tags as a flow of items.
 * Widget setup puts a hot icon before the title and formats the score to one decimal place. It
 * then passes the tags from AboutMeScoreTag.getTags to setTags, which uses createAdapter to build
 * a text-and-count view for each tag.
 */
package com.video.live.ui.me.v2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.parser.AppUtils;
import app.tagflow.TagAdapter;

import com.brivotec.network.domain.AboutMeScoreTag;
import com.brivotec.user.domain.User;
import com.brivotec.widget.flow.FlowLayout;
import com.video.live.ui.me.v2.base.BaseProfileTagsFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class ProfileTagsFragment extends BaseProfileTagsFragment<AboutMeScoreTag> {
    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        User user = getUser();
        Intrinsics.checkNotNullParameter(user, "user");
        double score = AppUtils.getScore(user);
        Drawable appDrawable = app.util3.AppUtils.getAppDrawable(com.video.mini.R.drawable.alaska_icon_hot);
        // Relative placement puts the icon at the start edge, so it moves to the right side in
        // right-to-left layouts.
        this.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(appDrawable, null, null, null);
        // A 4 dp gap between icon and text, converted to pixels for the screen density.
        this.titleView.setCompoundDrawablePadding(AppUtils.dpToPx(4.0f));
        TextView textView = this.titleView;
        // One decimal place in the default locale, so 4.27 shows as "4.3" and 4.0 as "4.0"; some
        // locales use a comma instead of a point.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        setTags(AboutMeScoreTag.getTags(getUser()));
    }

    @Override
    public TagAdapter<AboutMeScoreTag> createAdapter(List<AboutMeScoreTag> list) {
        Intrinsics.checkNotNullParameter(list, "tagBeans");
        return new TagAdapter(list) {
            @Override
            public View getView(FlowLayout flowLayout, int i, Object tag) {
                AboutMeScoreTag aboutMeScoreTag = (AboutMeScoreTag) tag;
                Intrinsics.checkNotNullParameter(flowLayout, "parent");
                Intrinsics.checkNotNullParameter(aboutMeScoreTag, "tag");
                // Inflated against the flow layout without attaching, so the view gets that
                // parent's layout params and the flow layout adds the returned view itself.
                View inflate = ProfileTagsFragment.this.getLayoutInflater().inflate(com.video.mini.R.layout.about_me_tag_item, flowLayout, false);
                TextView descView = (TextView) inflate.findViewById(com.video.mini.R.id.tag_desc);
                TextView countView = (TextView) inflate.findViewById(com.video.mini.R.id.tag_count);
                descView.setText(aboutMeScoreTag.text);
                // The count is shown as a plain decimal string, for example 7 becomes "7".
                countView.setText(String.valueOf(aboutMeScoreTag.count));
                Intrinsics.checkNotNullExpressionValue(inflate, "tagView");
                return inflate;
            }
        };
    }
}
