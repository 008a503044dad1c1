/*
 * Maps four array resource ids under matching names; each field is an id to read through
 * Resources, not the array contents.
 */
package app.user;

public final class UserCoreIds {
    public static final int user_core_country = R.array.user_core_country;
    public static final int user_core_country_code = R.array.user_core_country_code;
    public static final int user_core_local_country_code = R.array.user_core_local_country_code;
    public static final int user_core_local_time_zone_code = R.array.user_core_local_time_zone_code;
}
