/*
 * Keeps a weak link to the chat room view, set by bindView and dropped by unbindView. Every other
 * method reaches the view through getChatRoomView, which returns a new ChatRoomViewNope when
 * nothing is bound or the view has been collected. switchMode is an empty hook that subclasses
 * override.
 */
package app.chatroom.overlay;

import androidx.fragment.app.DialogFragment;

import app.chatroom.mode.impl.BaseChatRoomMode;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.nope.ChatRoomViewNope;

import java.lang.ref.WeakReference;

public class BasePresenter {
    /**
     * Weak, so a presenter that outlives the screen does not keep the view in memory.
     */
    public WeakReference<ChatRoomView> chatRoomRef;

    public boolean isModeOne() {
        BaseChatRoomMode mode = (BaseChatRoomMode) getChatRoomView().getModeView();
        return 1 == mode.modeType;
    }

    public boolean isModeTwo() {
        BaseChatRoomMode mode = (BaseChatRoomMode) getChatRoomView().getModeView();
        return 2 == mode.modeType;
    }

    public void bindView(ChatRoomView room) {
        this.chatRoomRef = new WeakReference<>(room);
    }

    public boolean isFragmentAdded(DialogFragment dialog) {
        return dialog != null && dialog.isAdded();
    }

    public ChatRoomView getChatRoomView() {
        if (this.chatRoomRef == null || this.chatRoomRef.get() == null) {
            return new ChatRoomViewNope();
        } else {
            return this.chatRoomRef.get();
        }
    }

    public void switchMode() {
    }

    public void unbindView() {
        if (this.chatRoomRef != null) {
            this.chatRoomRef.clear();
        }
        this.chatRoomRef = null;
    }
}
