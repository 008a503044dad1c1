/*
 * Provides FamilyApi calls against the user-info host. It also supplies a stateless parser that
 * maps the "family" object of a JSON response onto a Family.
 */
package app.family;

import app.links.config.UrlConfig;

import com.brivotec.domain.Family;

import d.a.net.ApiProvider;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class FamilyInfoService extends ApiProvider<FamilyApi> {


    public static final class FamilyParser implements ResponseParser {
        @Override
        public Object parse(Object responseObj) {
            // A non-JSONObject argument throws ClassCastException here. Null is allowed and takes
            // the fallback values below.
            JSONObject response = (JSONObject) responseObj;
            // Only seven fields are overwritten below; every other field keeps what this
            // constructor call gives it.
            Family family = new Family(null, null, null, null, null, 0, 0, 0, 0, null, 0, 0, null, 8191);
            JSONObject familyObj = null;
            if (response != null) {
                familyObj = response.optJSONObject("family");
            }

            // With no "family" object, each string field becomes null and each int becomes 0. When
            // the object exists, a missing key gives "" from optString and 0 from optInt. The icon
            // is read from the "url" key.
            family.familyId = familyObj != null ? familyObj.optString("id") : null;
            family.name = familyObj != null ? familyObj.optString("name") : null;
            family.tag = familyObj != null ? familyObj.optString("tag") : null;
            family.icon = familyObj != null ? familyObj.optString("url") : null;
            family.myRole = familyObj != null ? familyObj.optInt("role") : 0;
            family.count = familyObj != null ? familyObj.optInt("member_count") : 0;
            family.maxCount = familyObj != null ? familyObj.optInt("max_member") : 0;

            return family;
        }
    }


    public FamilyInfoService() {
        super(UrlConfig.DEFAULT.getUserInfo());
    }
}
