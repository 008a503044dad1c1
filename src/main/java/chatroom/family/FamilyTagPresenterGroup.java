/*
 * Extends the host seat view so that binding and unbinding also bind and unbind an owned family
 * tag presenter, each after the base class has done its own work.
 */
package chatroom.family;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import chatroom.host.giftcounter.HostSeatView;

public class FamilyTagPresenterGroup extends HostSeatView {

    public FamilyTagPresenter familyTagPresenter = new FamilyTagPresenter();
    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        familyTagPresenter.bindView(chatRoomView);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        familyTagPresenter.unbindView();
    }
}
