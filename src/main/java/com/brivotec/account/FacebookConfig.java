/*
 * Settings for Facebook login: the read permissions requested at login and the comma-separated
 * field list sent with the Graph profile request.
 */
package com.brivotec.account;

public final class FacebookConfig {

    public final static String[] READ_PERMISSIONS = new String[]{"public_profile", "email", "user_birthday", "user_friends"};

    public static String getProfileFields() {
        return "id" + "," + "name" + "," + "link" + "," + "gender" + "," + "birthday" + "," + "picture.type(large)" + ","
                + "first_name" + "," + "last_name";
    }
}
