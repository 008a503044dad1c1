/*
 * Shared OnFinishListener whose onFinish does nothing, for callers that must pass a listener.
 */
package app.chatroom.overlay;

import app.chatroom.timer.OnFinishListener;

public final class EmptyFinishCallback implements OnFinishListener
    {
        public static final EmptyFinishCallback INSTANCE = new EmptyFinishCallback();

        @Override
        public final void onFinish() {}
    }
