/*
 * Creates a room session's event handler from ChatRoomManager's roomStateProvider, installing a
 * DefaultHandlerFactory there first if none is set, and starts an empty presenter list.
 */
package app.chatroom.main;

import app.ChatRoomManager;
import chatroom.action.ChatRoomEventHandler;
import chatroom.action.ChatRoomHandlerFactory.DefaultHandlerFactory;
import app.chatroom.overlay.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomSession {
    public ChatRoomEventHandler eventHandler;
    public final List<BasePresenter> presenters;

    public ChatRoomSession() {
        ChatRoomManager instance = ChatRoomManager.getInstance();
        // The factory is stored on the shared manager, so later sessions reuse it instead of
        // creating their own.
        if (instance.roomStateProvider == null) {
            instance.roomStateProvider = new DefaultHandlerFactory();
        }
        this.eventHandler = instance.roomStateProvider.createHandler();
        this.presenters = new ArrayList<>();
    }
}
