/*
 * Full-width gift banner driven through the TrumpetView interface. Each constructor inflates the
 * gift layout into the view itself, queues an SVGA load into its SVGAImageView and sets a fixed
 * view id. showData fills the names, gift count, time and icon and makes the inner root layout
 * open the data's chat room; the animation callbacks start and stop the SVGA.
 */
package com.video.live.ui.widgets.trumpet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;

import d.a.n1.svga.SvgaLoader;
import app.live.ui.anim.TrumpetQueue;
import app.live.ui.anim.TrumpetView;
import app.net.connectivity.SvgaTaskManager;
import app.chat2.LayoutResIds;
import app.ui.ids.ViewIds;
import app.util3.AppUtils;

public final class GiftTrumpetView extends FrameLayout implements TrumpetView {
    @Override
    public void onAnimationEnd() {
        SVGAImageView svgaImageView = (SVGAImageView) findViewById(ViewIds.gift_siv);
        // Passing the view's own clearsAfterStop value leaves whether the last frame is cleared to
        // that setting.
        svgaImageView.stopAnimation(svgaImageView.getClearsAfterStop());
    }

    /**
     * Called from every constructor. The layout is attached to this view, so
     * the findViewById calls below search this banner's own children.
     */
    public final void init(Context context) {
        setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(LayoutResIds.layout_big_trumpet_gift, this, true);
        SVGAImageView svgaImageView = (SVGAImageView) findViewById(ViewIds.gift_siv);
        SvgaTaskManager taskManager = SvgaTaskManager.getInstance();
        // The loader is queued on SvgaTaskManager's shared executor instead of running in the
        // constructor; the animation callbacks drive this same SVGAImageView.
        SvgaLoader svgaLoader = new SvgaLoader(svgaImageView, "alaska_gift.svga");
        taskManager.executor.execute(svgaLoader);
        // Every GiftTrumpetView gets the same id, gift_trumpet_view.
        setId(getViewId());
    }

    public GiftTrumpetView(Context context) {
        super(context);
        init(context);
    }

    public GiftTrumpetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftTrumpetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public final void updateOffset(Integer num, Integer num2) {
        // Only the first value is used, as a horizontal scroll, and the second is ignored; for
        // example 200 calls scrollTo(200, current y), shifting the content 200 px left.
        if (num == null) {
            return;
        }
        scrollTo(num.intValue(), getScrollY());
    }

    @Override
    public void onAnimationStart() {
        ((SVGAImageView) findViewById(ViewIds.gift_siv)).startAnimation();
    }

    @Override
    public final void showData(TrumpetQueue.BigTrumpetData bigTrumpetData) {
        // Any exception, such as a missing child, is printed and skips the remaining fields, but
        // setClickable(false) below still runs; the count gets an X prefix, so 5 shows as X5.
        try {
            ((TextView) findViewById(ViewIds.boss_name_tv)).setText(bigTrumpetData.getSenderName());
            ((TextView) findViewById(ViewIds.receiver_name_tv)).setText(bigTrumpetData.getReceiverName());
            ((TextView) findViewById(ViewIds.gift_count_tv)).setText("X" + bigTrumpetData.getGiftNum());
            TextView timeView = (TextView) findViewById(ViewIds.time_tv);
            String time = bigTrumpetData.getTime();
            // A null time clears the label; otherwise the time goes through AppUtils.replaceString
            // with a space and a line break.
            timeView.setText(time == null ? null : AppUtils.replaceString(time, " ", "\n", false));
            Glide.with(getContext()).load(bigTrumpetData.getIconUrl()).into((ImageView) findViewById(ViewIds.gift_iv));
            View rootLayout = findViewById(ViewIds.root_layout);
            // Clicks land on the inner root layout, while the banner view itself is made
            // non-clickable next.
            AppUtils.setOnClickAction(rootLayout, new OpenChatRoomAction(bigTrumpetData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setClickable(false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getViewId() {
        return ViewIds.gift_trumpet_view;
    }

    @Override
    public void setViewVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the banner's layout space while hidden.
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
