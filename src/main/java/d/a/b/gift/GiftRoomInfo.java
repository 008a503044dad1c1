/*
 * Exposes a GiftPanelController's room fields as RoomInfo, reading them on each call so later
 * changes show. getHostId returns roomName.
 */
package d.a.b.gift;

import app.gift.send.roominfo.RoomInfo;

public class GiftRoomInfo implements RoomInfo {
  public final GiftPanelController session;

  public GiftRoomInfo(GiftPanelController giftPanelController) {
    this.session = giftPanelController;
  }

  @Override
  public String getHostId() {
    return this.session.roomName;
  }

  @Override
  public String getRoomId() {
    return this.session.roomId;
  }

  @Override
  public String getRoomOwner() {
    return this.session.roomOwner;
  }
}
