/*
 * Supplies, through one shared singleton, a zero-argument function that returns 4 dp converted to
 * pixels, so a lazy holder can compute the value only when it is first needed.
 */
package com.brivotec.widget;

import app.parser.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class EndMarginProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static EndMarginProvider instance = new EndMarginProvider();

    public EndMarginProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return Integer.valueOf(AppUtils.dpToPx(4.0F));
    }
}
