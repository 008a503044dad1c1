package com.brivotec.widget;

import app.parser.AppUtils;

import p.p.a.Function0;
import p.p.b.Lambda;

/**
 * Supplies the footer end margin: 4dp converted to pixels.
 */
public final class EndMarginProvider extends Lambda implements Function0<Integer> {
    public final static EndMarginProvider instance = new EndMarginProvider();

    public EndMarginProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return Integer.valueOf(AppUtils.dpToPx(4.0F));
    }
}
