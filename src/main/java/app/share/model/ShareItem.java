/*
 * Event payload posted when a share target is picked, holding either a contact or a user, tagged
 * by type.
 */
package app.share.model;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

public class ShareItem {
   public ChatContact contact;
   public int type;
   public User user;
}
