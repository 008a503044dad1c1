/*
 * Parses home tabs and their nested country tabs, and caches the raw response per user type in a
 * SharedPrefs store named "local_tab_cache". getCachedTabs reads that cache back through the same
 * parse, which produces the same tabs and writes the same text back. Any parse that yields at
 * least one tab overwrites the cache for the current user type.
 */
package app.parser;

import android.text.TextUtils;

import d.a.n1.app.SharedPrefs;
import app.user.UserSession;
import com.brivotec.network.domain.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeTabParser implements ResponseParser<List<HomeTabBean>, JSONObject> {

    /**
     * Returns an empty list when there is no user type. With nothing cached, the default "{}"
     * parses to no tabs, and any exception while building or parsing the JSON is printed and also
     * gives an empty list.
     */
    public static List<HomeTabBean> getCachedTabs() {
        String userType = AppUtils.getUserType(UserSession.INSTANCE.getCurrentUser());
        if (TextUtils.isEmpty(userType)) {
            return new ArrayList<>();
        }
        ArrayList<HomeTabBean> emptyTabs = new ArrayList<>();
        String cachedJson = new SharedPrefs(AppUtils.getAppContext(), "local_tab_cache").getString(userType, "{}");
        try {
            return new HomeTabParser().parse(new JSONObject(cachedJson));
        } catch (Exception e) {
            e.printStackTrace();
            return emptyTabs;
        }
    }

    @Override // net.valnelor.parse.ResponseParser
    public List<HomeTabBean> parse(JSONObject json) {
        ArrayList<HomeTabBean> arrayList = new ArrayList<>();
        // json must be non-null here.
        JSONObject data = json.optJSONObject("data");
        JSONArray tabArray;
        // Accepts tabs under data.ptworker_rec_tabs or as a top-level "data" array. When "data" is
        // an object without that key, optJSONArray("data") returns null, so there are no tabs.
        if (data == null || (tabArray = data.optJSONArray("ptworker_rec_tabs")) == null) {
            tabArray = json.optJSONArray("data");
        }
        if (tabArray != null && tabArray.length() > 0) {
            for (int i = 0; i < tabArray.length(); i++) {
                JSONObject tabJson = tabArray.optJSONObject(i);
                // Non-object entries are skipped, so there can be fewer tabs than array elements.
                if (tabJson != null) {
                    HomeTabBean homeTabBean = new HomeTabBean();
                    String tabName = tabJson.optString("name");
                    homeTabBean.name = tabName;
                    homeTabBean.title = tabJson.optString("display");
                    homeTabBean.selected = tabJson.optBoolean("is_default");
                    JSONArray countryArray = tabJson.optJSONArray("tabs");
                    ArrayList<HomeTabBean.HomeCountryTabBean> countryTabs = new ArrayList<>();
                    // Unlike top-level tabs, every country element yields a bean, even one that is
                    // not an object; such a bean keeps its default fields.
                    if (!(countryArray == null || countryArray.length() == 0)) {
                        for (int i2 = 0; i2 < countryArray.length(); i2++) {
                            HomeTabBean.HomeCountryTabBean homeCountryTabBean = new HomeTabBean.HomeCountryTabBean();
                            JSONObject countryJson = countryArray.optJSONObject(i2);
                            if (countryJson != null) {
                                // Each country tab stores its parent tab's name in countryCode.
                                homeCountryTabBean.countryCode = tabName;
                                homeCountryTabBean.name = countryJson.optString("name");
                                homeCountryTabBean.icon = countryJson.optString("display");
                                homeCountryTabBean.selected = countryJson.optBoolean("is_default");
                            }
                            countryTabs.add(homeCountryTabBean);
                        }
                    }
                    homeTabBean.countryTabs = countryTabs;
                    arrayList.add(homeTabBean);
                }
            }
        }
        // Only a non-empty result is cached, so a response without tabs leaves the previous cache
        // alone. The whole json is stored, not just the array, so getCachedTabs can pass it
        // straight back to parse.
        if (AppUtils.isNotEmptyCollection(arrayList)) {
            String userType = AppUtils.getUserType(UserSession.INSTANCE.getCurrentUser());
            if (!TextUtils.isEmpty(userType)) {
                new SharedPrefs(AppUtils.getAppContext(), "local_tab_cache").putString(userType, json.toString());
            }
        }
        return arrayList;
    }
}
