package com.brivotec.network.domain;

import com.brivotec.user.domain.User;

import java.util.Arrays;
import java.util.List;

/**
 * One entry of the user's notification list, as app.parser.NotificationParser reads it: who it
 * is about (user), its text (title), the picture and link it shows (imgUrl, url), the feed it
 * refers to, when it was created, whether it was read and how it is drawn (style).
 */
public class UserNotification {

    /** The styles the list can draw; any other style from the server is drawn as "text". */
    public static final List<String> styles = Arrays.asList("text", "image", "link");

    public String id = "";
    public String title = "";
    public String eventType = "";
    public int readStatus;
    public String url = "";
    public String imgUrl = "";
    public String feedId = "";
    public String feedType = "";
    public User user;
    public long createAt;
    public String style = "text";
}
