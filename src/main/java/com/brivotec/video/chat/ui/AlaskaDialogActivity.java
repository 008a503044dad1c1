package com.brivotec.video.chat.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;

/**
 * Routed screen shown as a dialog: its layout sits on a transparent window as wide as the screen
 * and as tall as its content. Subclasses name the layout in getLayoutId() and wire its views in
 * bindViews() (or override initViews()).
 */
public abstract class AlaskaDialogActivity extends AlaskaRouterActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initViews() {
        bindViews();
    }

    /** Looks up the dialog's views and sets their listeners. */
    public void bindViews() {
    }
}
