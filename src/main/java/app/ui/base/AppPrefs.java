package app.ui.base;

import d.a.n1.app.SharedPrefs;

/**
 * App-wide settings kept in the preferences file app_settings, e.g. the language the server last
 * reported for the user (key_server_lang).
 */
public class AppPrefs extends SharedPrefs {

    public AppPrefs() {
        super("app_settings");
    }
}
