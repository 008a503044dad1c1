package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout base of the chat-room screen view (ChatRoomView); it adds the constructors the room
 * view is built with and nothing else.
 */
public class FixFrameLayout extends FrameLayout {

    public FixFrameLayout(Context context) {
        super(context);
    }

    public FixFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
