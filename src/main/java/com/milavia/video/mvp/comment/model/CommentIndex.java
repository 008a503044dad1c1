package com.milavia.video.mvp.comment.model;

/**
 * EventBus event of the comment panel to the screen it lies over: offset is the hashCode of that
 * screen (the activity), index what happened (1 panel shown, 2 panel closing, 3 panel gone,
 * 4 the user asked to close it).
 */
public class CommentIndex {
    public final int offset;
    public final int index;

    public CommentIndex(int offset, int index) {
        this.offset = offset;
        this.index = index;
    }
}
