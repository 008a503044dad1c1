/*
 * Shows or hides the family tag in the chat room header. On bind it finds the tag TextView, takes
 * the text from the room object's background field and the family id from its badge field. It
 * hides the view when the text is empty, or shows it with a listener that opens the family page.
 * On unbind it clears ChatRoomMenuHelper's shared handler and sets it to null.
 */
package chatroom.family;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import chat.ChatViewIds;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.overlay.BasePresenter;

public class FamilyTagPresenter extends BasePresenter {

    public TextView familyTagView;

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        familyTagView = (TextView) chatRoomView.findViewById(ChatViewIds.tv_family_tag);
        String tag = getFamilyTagName();
        String familyTagId = getChatRoomView().getChatRoomObj().badge;
        // Null or empty text hides the tag, and the click listener is attached only when the tag
        // is shown.
        if (TextUtils.isEmpty(getFamilyTagName())) {
            familyTagView.setVisibility(View.GONE);
        } else {
            familyTagView.setVisibility(View.VISIBLE);
            familyTagView.setText(tag);
            familyTagView.setOnClickListener(new FamilyTagClickListener(familyTagId));
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        Handler handler = ChatRoomMenuHelper.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // After this, click listeners find a null handler and skip the clearing step until
            // something sets the field again.
            ChatRoomMenuHelper.handler = null;
        }
    }


    /**
     * Returns the tag text, read from the room object's background field.
     */
    public final String getFamilyTagName() {
        return getChatRoomView().getChatRoomObj().background;
    }


}
