/*
 * SVGA animation view that adds a public playing flag for callers to track playback. The class
 * only stores the flag through setPlaying and otherwise acts as the base view.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

public class EmojiOnMicView extends SVGAImageView {
    public boolean playing;

    public EmojiOnMicView(Context context) {
        super(context);
    }

    public EmojiOnMicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiOnMicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
