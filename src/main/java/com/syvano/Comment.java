package com.syvano;

/**
 * A comment on a video (vid): its text, author, the user it replies to, the number of replies and
 * its creation time in seconds. isLocal marks a comment just posted on this device and not yet
 * confirmed by the server.
 */
public class Comment {
    public String id = "";
    public String vid = "";
    public String content = "";
    /** Text of the comment this one replies to. */
    public String reply = "";
    public User user;
    public User replyUser;
    public int replyCount;
    public long createTime;
    public boolean isLocal;
}
