package com.syvano;

import java.util.List;

/**
 * One entry of the notification list (parsed by NotificationParser). The parser fills the fields
 * from the server keys as the list screen reads them: avatar holds the feed id, link the event id,
 * imageUrl the target URL and count the read status.
 */
public class NotificationInfo {
    public String title = "";
    public String sender = "";
    public String content = "";
    public String type = "";
    public int count;
    public String imageUrl = "";
    public String text = "";
    public String avatar = "";
    public String link = "";
    public String mediaType = "";
    public long time;
    public List<String> tags;
    public User user;

    /** Comment notifications ("comment", "comment_v2" ...) open the comment list. */
    public boolean isCommentType() {
        return type != null && type.startsWith("comment");
    }

    public boolean isVideo() {
        return "video".equals(mediaType);
    }
}
