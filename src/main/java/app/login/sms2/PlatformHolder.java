/*
 * Holds one static, mutable Navigator slot shared process-wide, overwritten by each
 * SmsLoginPlatform construction.
 */
package app.login.sms2;

import app.login.navigation.Navigator;

public class PlatformHolder {

    public static final PlatformHolder instance = new PlatformHolder();

    public Navigator handler;
}
