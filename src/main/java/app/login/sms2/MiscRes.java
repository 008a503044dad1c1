/*
 * Holds two fixed integer resource identifiers, areas and country_code.
 */
package app.login.sms2;

public final class MiscRes {
    public static final int areas = 2130903042;
    public static final int country_code = 2130903050;
}
