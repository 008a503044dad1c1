package com.brivotec.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Image view that shows its image clipped to a circle (avatars, gift icons). It is a
 * RoundedImageView drawn as an oval; without a scaleType in the layout the image is center
 * cropped so that it fills the circle.
 */
public class CircleImageView extends RoundedImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }
}
