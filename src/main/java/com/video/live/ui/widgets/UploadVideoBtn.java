/*
 * A text button whose click handling is fixed at construction. Each constructor installs an
 * UploadClickListener built on this button, and the public setOnClickListener override discards
 * any other listener. startUpload holds a callback that callers may read or replace.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import d.y.a.h.widget.UploadClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class UploadVideoBtn extends AppCompatTextView {

    public boolean canUpload;
    public Function0<Unit> startUpload;

    public final void initClickListener() {
        // Calls the superclass setter directly, because this class's own override discards its
        // argument and would install nothing.
        super.setOnClickListener(new UploadClickListener(this));
    }

    public static final int INITIAL_STATE = 0;

    public final Function0<Unit> getStartUpload() {
        return startUpload;
    }

    public final void setStartUpload(Function0<Unit> function0) {
        startUpload = function0;
    }

    // 点击由内部监听处理，外部设置的监听被忽略
    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }

    public UploadVideoBtn(Context context) {
        super(context);
        initClickListener();
    }

    public UploadVideoBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public UploadVideoBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickListener();
    }
}
