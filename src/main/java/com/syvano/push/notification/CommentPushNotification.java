package com.syvano.push.notification;

import com.syvano.push.PushItem;

/**
 * Push of a comment on the user's feed or comment ("comment_v2", "comment_on_feed",
 * "comment_on_main_comment", "comment_on_sub_comment"): the commenter, the comment and the feed's
 * cover; a tap opens the notification list.
 */
public class CommentPushNotification extends PushFromNotification {

    @Override
    protected String getPictureUrl(PushItem item) {
        return item.mainUrl;
    }
}
