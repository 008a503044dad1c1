/*
 * Supplies the right-to-left flag for a TaskProgressView: when invoked, it returns
 * ContextUtils.isRtlMode for the view's context, boxed as a Boolean.
 */
package com.video.live.ui.widgets;

import app.parser.ContextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class RtlInitializer extends Lambda<Boolean> implements Function0<Boolean> {

    @Override
    public Boolean invoke() {
        return ContextUtils.isRtlMode(progressView.getContext());
    }

    public RtlInitializer(TaskProgressView progressView) {
        super(0);
        this.progressView = progressView;
    }

    public final TaskProgressView progressView;
}
