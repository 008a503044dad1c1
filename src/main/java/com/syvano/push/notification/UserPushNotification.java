package com.syvano.push.notification;

/**
 * Push of a like on the user's story ("story_fav"): the liking user's name and avatar with the
 * message; a tap opens the notification list.
 */
public class UserPushNotification extends PushFromNotification {
}
