/*
 * Shows a text broadcast banner with an optional SVGA background animation, inflated from
 * layout_broadcast_for_sys. Each constructor calls initView, which finds the text, animation, root
 * and content views and routes clicks on the root through setupOnClickListener. When style is
 * non-empty, onLayoutReady resizes the root to a wide 3:1 strip for the animation. In that case
 * dismiss waits for the delay reported by the animation load before sliding out. With no style,
 * dismiss slides out on a later message-queue pass.
 */
package com.brivotec.chat.chatroom.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import chat.room.effect.SvgaLoader;
import app.parser.AppUtils;
import app.loader.base.BaseLoader;
import app.util2.DeviceInfo;

import org.json.JSONObject;

public class PushBroadcastView extends BaseBroadcastView {
    public static final int DEFAULT_DELAY;
    public TextView contentText;
    public View rootView;
    public View contentView;

    @Override
    public void dismiss() {
        // A zero-delay post still runs slideOut on a later pass of the view's message queue, not
        // inside dismiss itself.
        if (TextUtils.isEmpty(this.style)) {
            this.postDelayed(new Runnable() {
                public void run() {
                    PushBroadcastView.this.slideOut();
                }
            }, 0L);
        } else if (this.svgImageView != null) {
            // The delay handed to onProgress decides when slideOut runs. If style is set but no
            // animation view was found, dismiss does nothing.
            SvgaLoader.loadWithProgress(this.svgImageView, this.style, new BaseLoader() {
                @Override
                public void onProgress(long delay) {
                    PushBroadcastView.this.postDelayed(new Runnable() {
                        public void run() {
                            PushBroadcastView.this.slideOut();
                        }
                    }, delay);
                }
            });
        }

    }

    @Override
    public void renderContent(FrameLayout container, JSONObject data) {
        if (this.broadcastData != null) {
        }

    }

    @Override
    public String getHornType() {
        // Reports the same horn type as SysBroadcastView.
        return "text";
    }

    @Override
    public void onLayoutReady() {
        if (!TextUtils.isEmpty(this.style)) {
            // Clearing the background lets the SVGA animation serve as the banner's backdrop.
            this.svgImageView.setBackground(null);
            ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
            // For example, a 1080 px wide screen with 50 dp equal to 150 px gives a width of 930
            // and a height of 930 / 3 = 310 under integer division.
            int width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(50.0F);
            layoutParams.height = width / 3;
            layoutParams.width = width;
            this.rootView.setLayoutParams(layoutParams);
            // Relative padding of 25 dp on start and end follows the layout direction, so
            // right-to-left layouts get the same inset.
            this.contentView.setPaddingRelative(AppUtils.dpToPx(25.0F), 0, AppUtils.dpToPx(25.0F), 0);
        }

    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void jumpToTarget() {
        if (this.broadcastData != null) {
        }

    }

    public PushBroadcastView(Context context) {
        super(context);
        this.initView(context);
    }

    public PushBroadcastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public PushBroadcastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public void initView(Context context) {
        View parent = View.inflate(context, LayoutIds.layout_broadcast_for_sys, this);
        this.contentText = parent.findViewById(ViewIds.tv_big_speaker_sys_content);
        this.svgImageView = (SVGAImageView) parent.findViewById(ViewIds.svg_image_view);
        this.rootView = parent.findViewById(ViewIds.root_speaker_view);
        this.contentView = parent.findViewById(ViewIds.content_view);
        // Clicks on the whole banner root go through the base class's click setup.
        this.setupOnClickListener(this.rootView);
    }

    static {
        DEFAULT_DELAY = 0;
    }
}
