package com.milavia.video.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

/**
 * Builds the profile counters' text: the count in bold followed by its label ("12 posts").
 */
public final class SpannableTextHelper {

    private SpannableTextHelper() {
    }

    public static CharSequence buildCountSpannable(String label, int count) {
        String countText = String.valueOf(count);
        SpannableStringBuilder builder = new SpannableStringBuilder(countText).append(' ').append(label);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
