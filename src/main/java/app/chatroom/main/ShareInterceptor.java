/*
 * Replaces the share content only for the platform named exactly "Facebook". It builds content
 * from the presenter's share text with no file and adds the room url as an extra; for any other
 * platform it returns null.
 */
package app.chatroom.main;

import com.brivotec.domain.ChatRoom;

import app.share.target.ShareContent;

public final class ShareInterceptor implements app.share.target.ShareInterceptor {
    public final ChatRoomSharePresenter presenter;
    public final ChatRoom room;

    @Override
    public final ShareContent intercept(String platformName) {
        ChatRoomSharePresenter presenter = this.presenter;
        ChatRoom room = this.room;
        // The match is case-sensitive, and a null platformName throws a NullPointerException here.
        boolean equals = platformName.equals("Facebook");
        ShareContent shareContent = null;
        if (equals) {
            shareContent = new ShareContent(presenter.buildShareText(room), null);
            shareContent.extras.putString("url", room.shareUrl);
        }
        return shareContent;
    }

    public ShareInterceptor(ChatRoomSharePresenter presenter, ChatRoom chatRoom) {
        this.presenter = presenter;
        this.room = chatRoom;
    }
}
