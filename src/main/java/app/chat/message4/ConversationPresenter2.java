/*
 * Presenter that owns one MessageStore, created in its constructor and exposed through the public
 * helper field.
 */
package app.chat.message4;

import com.simple.mvp.SafePresenter;

import app.chat.api2.MessageStore;

public class ConversationPresenter2 extends SafePresenter {

    public MessageStore helper;

    public ConversationPresenter2() {
        this.helper = new MessageStore();
    }
}
