/*
 * Acts on a Boolean event. handle runs execute only for a non-null TRUE value and then returns
 * false.
 */
package app.chat.message.action;

import app.observer.EventHandler;

public class SendTextAction implements EventHandler<Boolean> {
    @Override
    public boolean handle(Boolean bool) {
        if (bool != null && bool.booleanValue()) {
            execute();
        }
        return false;
    }

    public void execute() {
        throw null;
    }
}
