package app.base.video.chat.ui.chat.state;

/**
 * Posted on the event bus when a new 1v1 call is about to start while another chat is still
 * active, so the screen of that chat can end it first.
 */
public class ChatStateEvent {
}
