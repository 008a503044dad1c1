/*
 * Full-width recharge banner built like the gift banner but with the recharge layout and a coin
 * SVGA asset, and with no click action. showData fills the user name, time and coin count; the
 * animation callbacks start and stop the coin SVGA, updateOffset scrolls only horizontally, and
 * setViewVisible switches between VISIBLE and INVISIBLE.
 */
package com.video.live.ui.widgets.trumpet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import d.a.n1.svga.SvgaLoader;
import app.live.ui.anim.TrumpetQueue;
import app.live.ui.anim.TrumpetView;
import app.net.connectivity.SvgaTaskManager;
import app.chat2.LayoutResIds;
import app.ui.ids.ViewIds;
import app.util3.AppUtils;

public final class RechargeTrumpetView extends FrameLayout implements TrumpetView {
    @Override
    public void onAnimationEnd() {
        SVGAImageView svgaImageView = (SVGAImageView) findViewById(ViewIds.coin_icon_iv);
        // Passing the view's own clearsAfterStop value leaves clearing of the last frame to that
        // setting.
        svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());
    }

    public final void init(Context context) {
        setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(LayoutResIds.layout_big_trumpet_recharge, this, true);
        SVGAImageView svgaImageView = (SVGAImageView) findViewById(ViewIds.coin_icon_iv);
        SvgaTaskManager taskManager = SvgaTaskManager.getInstance();
        // Queued on SvgaTaskManager's shared executor rather than run inside the constructor.
        SvgaLoader svgaLoader = new SvgaLoader(svgaImageView, "alaska_coin.svga");
        taskManager.executor.execute(svgaLoader);
        // Every RechargeTrumpetView gets the same id, recharge_trumpet_view.
        setId(getViewId());
    }

    public RechargeTrumpetView(Context context) {
        super(context);
        init(context);
    }

    public RechargeTrumpetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RechargeTrumpetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public final void updateOffset(Integer num, Integer num2) {
        // A null first value leaves the scroll position unchanged; the second value is never used.
        if (num == null) {
            return;
        }
        scrollTo(num.intValue(), getScrollY());
    }

    @Override
    public void onAnimationStart() {
        ((SVGAImageView) findViewById(ViewIds.coin_icon_iv)).startAnimation();
    }

    @Override
    public final void showData(TrumpetQueue.BigTrumpetData bigTrumpetData) {
        // An exception, such as a missing child, is printed and leaves the later fields unset; the
        // coin count is shown without a prefix, so 1000 shows as 1000.
        try {
            ((TextView) findViewById(ViewIds.boss_name_tv)).setText(bigTrumpetData.getUserName());
            TextView timeView = (TextView) findViewById(ViewIds.time_tv);
            String time = bigTrumpetData.getTime();
            // A null time clears the label; otherwise the time goes through AppUtils.replaceString
            // with a space and a line break.
            timeView.setText(time == null ? null : AppUtils.replaceString(time, " ", "\n", false));
            ((TextView) findViewById(ViewIds.coin_count_tv)).setText(String.valueOf(bigTrumpetData.getCoinNum()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getViewId() {
        return ViewIds.recharge_trumpet_view;
    }

    @Override
    public void setViewVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
