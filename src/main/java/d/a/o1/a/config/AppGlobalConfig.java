/*
 * Shared preference store named app_global_config, reached through one static instance.
 * getBannerUrl picks a fixed banner image by UI language: one for "hi", another for "tr", and a
 * third for every other language.
 */
package d.a.o1.a.config;

import app.parser.AppUtils;
import app.language.LanguageManager;
import d.a.n1.app.SharedPrefs;

public class AppGlobalConfig extends SharedPrefs {
    public static final AppGlobalConfig INSTANCE = new AppGlobalConfig();

    public AppGlobalConfig() {
        super(AppUtils.getAppContext(), "app_global_config");
    }

    public String getBannerUrl() {
        String uiLanguage = LanguageManager.getInstance().getUiLanguage();
        if (!uiLanguage.equals("hi")) {
            if (!uiLanguage.equals("tr")) {
                return "http://static2.cdn.example/atlas_op_common_file/1615289709082778.jpg";
            }
            return "http://static2.cdn.example/atlas_op_common_file/1615289711175772.jpg";
        }
        return "http://static2.cdn.example/atlas_op_common_file/1615289710248128.jpg";
    }
}
