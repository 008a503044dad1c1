/*
 * Chat banner message holding a Gift parsed from its JSON content, with summary "[gift]". create
 * serializes a Gift to JSON, builds the element from that JSON and calls prepare with the remote
 * id. handleParam stops early unless the host has an SVGA view and the gift has a non-empty
 * animator URL.
 */
package d.a.b.gift;

import android.text.TextUtils;

import app.chat.BannerMessage;
import chat.core.ChatHelper;
import chat.core.ChatManager;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import com.brivotec.domain.ChatContact;
import com.brivotec.gift.sdk.domain.Gift;

import java.util.Objects;

public class GiftElement extends BannerMessage {
  @Override
  public String getSummary() {
    return "[gift]";
  }

  public Gift gift;

  public GiftElement(String content) {
    super("gift", content);

    // giftFromJson's result is stored as is, and handleParam allows for a null gift.
    Gift parsedGift = ChatRoomMenuHelper.giftFromJson(content);
    this.gift = parsedGift;
  }

  public static GiftElement create(Gift gift, String remoteId) {
    // The gift goes through JSON and back, so the content string and the gift field both come from
    // the JSON form.
    GiftElement createdElement = new GiftElement(ChatRoomMenuHelper.giftToJson(gift));
    createdElement.prepare(remoteId);
    return createdElement;
  }

  @Override
  public void handleParam(final BannerMessage.ChatHost chatHost) {
    if (chatHost.getSVGAImageView() == null) {
      return;
    }
    Gift gift = this.gift;
    String url = "";
    if (gift != null && gift.getAnimator() != null) {
      url = this.gift.getAnimator().url;
    }
    if (TextUtils.isEmpty(url)) {
      return;
    }
    ChatContact contact = chatHost.getChatContact();
    chatHost.getSVGAImageView();
    // With direction 258 the owner is looked up first and the peer second; otherwise the order is
    // reversed. A null contact gives null for both lookups.
    orDefaultUser(direction == 258 ? (contact != null ? contact.owner : null) : contact != null ? contact.peer : null);
    orDefaultUser(direction == 258 ? (contact != null ? contact.peer : null) : contact != null ? contact.owner : null);
    int mode = ChatHelper.DEFAULT_TYPE;
    Objects.requireNonNull(ChatManager.getInstance());
  }
}
