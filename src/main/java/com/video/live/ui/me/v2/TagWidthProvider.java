package com.video.live.ui.me.v2;

import app.util2.DeviceInfo;

import com.video.live.ui.me.v2.base.BaseProfileTagsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class TagWidthProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final TagWidthProvider INSTANCE = new TagWidthProvider();

    public TagWidthProvider() {
        super(0);
    }

    // Width of one gift item: five items per row inside the side spacing.
    @Override
    public Integer invoke() {
        // Example: 1080 px screen with spacing 30 gives (1080 - 60) / 5 - 1 = 203; the minus one
        // leaves slack so rounding cannot push the fifth item down.
        return Integer.valueOf((DeviceInfo.getScreenWidth() - BaseProfileTagsFragment.TAG_SPACING * 2) / 5 - 1);
    }
}
