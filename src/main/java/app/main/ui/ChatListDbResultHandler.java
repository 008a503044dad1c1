package app.main.ui;

import app.chat.list3.ChatListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a chat-list database change (messages deleted, chats marked read) posted by
 * ChatContactModel: when the change went through, the chat list is loaded again from the database.
 */
public final class ChatListDbResultHandler implements Function1<Boolean, Unit> {
    public final ChatListPresenter presenter;

    public ChatListDbResultHandler(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            presenter.loadContacts();
        }
        return Unit.INSTANCE;
    }
}
