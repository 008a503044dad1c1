/*
 * A frame layout that inflates the dial alert layout as its only child and passes clicks on that
 * root to a CallAlertClickListener built with this window. Every constructor goes through
 * initView. A ProcessListener, an empty interface here, can be stored with setProcessListener and
 * read from the public field.
 */
package com.brivotec.video.chat.ui.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.user.domain.User;

import app.chat2.LayoutResIds;
import d.a.o1.a.y.alert.CallAlertClickListener;

public class VideoCallAlertWindow extends FrameLayout {

    public interface ProcessListener {

    }

    public ProcessListener listener;

    public VideoCallAlertWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context,null);
    }

    public VideoCallAlertWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context,null);
    }

    public VideoCallAlertWindow(@NonNull Context context, User friend) {
        super(context);
        initView(context, friend);
    }

    public final void initView(Context context, User friend) {
        // Inflating with a null parent drops the root's XML layout params, so addView gives it
        // FrameLayout's default match_parent size.
        View root = LayoutInflater.from(context).inflate(LayoutResIds.dial_alert_window, null);
        addView(root);
        root.setOnClickListener(new CallAlertClickListener(this));
    }

    public void setProcessListener(ProcessListener callEvents) {
        this.listener = callEvents;
    }

}
