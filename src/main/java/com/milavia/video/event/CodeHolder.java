package com.milavia.video.event;

/**
 * EventBus event from a story page to the story player: 1 go to the next story page, 2 go back,
 * 3 the page's stories are all gone.
 */
public class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
