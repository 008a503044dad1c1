/*
 * Shows a titled flow of tags, and swaps in an empty view when the list has none. Subclasses turn
 * the list into a TagAdapter for their element type. initWidgets looks up the views, so setTags
 * must come after it.
 */
package com.video.live.ui.me.v2.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.parser.AppUtils;
import app.tagflow.TagAdapter;

import com.brivotec.widget.flow.TagFlowLayout;
import com.video.mini.R;

import java.util.List;

public abstract class BaseProfileTagsFragment<T> extends AlaskaBaseProfileFragment {
    /**
     * 12dp converted to pixels once, when the class loads.
     */
    public static final int TAG_SPACING = AppUtils.dpToPx(12.0F);

    public TextView titleView;
    public TagFlowLayout tagFlowLayout;
    public ViewStub emptyStub;
    public View emptyView;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_base_profile_tags;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.profile_tag_title);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.profile_tag_flow);
        emptyStub = (ViewStub) findViewById(R.id.tag_empty_stub);
    }

    public abstract TagAdapter<T> createAdapter(@NonNull List<T> list);

    /**
     * A ViewStub can inflate only once, so the first empty list inflates it and later empty lists
     * just show the inflated view again. A non-empty list hides that view and sets a fresh
     * adapter.
     */
    public void setTags(List<T> tags) {
        if (AppUtils.isEmptyCollection(tags)) {
            if (emptyView == null) {
                emptyView = emptyStub.inflate();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            tagFlowLayout.setAdapter(createAdapter(tags));
        }
    }
}
