package lib.call.chat;

/**
 * Settings of the chat list page reached from a call: whether the page-call entry is on and the
 * factory of the page. AppBootstrap sets both; no screen of this snapshot reads them yet.
 */
public final class CallChatListDispatcher {
    public static boolean isPageCallActive;
    public static ChatPageFactory pageFactory;
}
