package com.video.live.ui.dialog;

import android.view.View;

/**
 * Each invoke calls listener.onClick with the same view.
 */
public final class ClickCallback extends p.p.b.l_2 implements p.p.a.l_2<View, p.l_2> {
    public final View.OnClickListener listener;

    @Override
    public p.l_2 invoke(View view) {
        this.listener.onClick(view);
        return p.l_2.a;
    }

    public ClickCallback(View.OnClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
