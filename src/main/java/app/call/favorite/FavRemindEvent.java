/*
 * An EventBus event for FavRemindDialog; create builds one with code 1, which closes the dialog,
 * and extra set to -1.
 */
package app.call.favorite;

import com.brivotec.user.domain.User;

public class FavRemindEvent {
  public int code;
  public int extra;
  public User user;

  public FavRemindEvent(User user, int code, int extra) {
    this.user = user;
    this.extra = extra;
    this.code = code;
  }

  public static FavRemindEvent create(User user) {
    return new FavRemindEvent(user, 1, -1);
  }
}
