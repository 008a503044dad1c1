/*
 * Presenter for a ChatTextView that creates one FamilyApi instance and adds no methods.
 */
package chat.room.text;

import app.chat.api2.FamilyApi;
import com.brivotec.chat.chatroom.text.ChatTextView;
import com.simple.mvp.SafePresenter;

public class TextPresenter extends SafePresenter<ChatTextView> {

    public FamilyApi helper = new FamilyApi();

}
