package com.milavia.video.event;

/**
 * EventBus event sent by the video detail screen when the user paged to another item: kind is the
 * id of the list screen that opened the detail (its hashCode), index the new item position and
 * label the id of the list, so the originating list can scroll to the same item.
 */
public class TypedIndex {
    public final int kind;
    public final int index;
    public String label;

    public TypedIndex(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    public boolean matchesKind(int kind) {
        return this.kind == kind;
    }
}
