package com.syvano.push.notification;

/**
 * System information push ("sys_inform"): its title and text with the large picture below; a tap
 * opens the main screen, which routes the push.
 */
public class NewsPushNotification extends BasePushNotification {

    @Override
    protected boolean isBigPicture() {
        return true;
    }
}
