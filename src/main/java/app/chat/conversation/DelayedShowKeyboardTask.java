/*
 * Runnable that asks the shared clipboard helper to offer a paste popup on the input field of the
 * controller; nothing appears unless text was copied.
 */
package app.chat.conversation;

public final class DelayedShowKeyboardTask implements Runnable {
    public final ConversationInputController controller;

    public DelayedShowKeyboardTask(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ConversationInputController controller = this.controller;
        ClipboardPasteHelper.instance.pasteFromClipboard(controller.editText);
    }
}
