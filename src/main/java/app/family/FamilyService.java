/*
 * Provides FamilyApi calls against the chat-room host and builds the JSON body holding a family's
 * editable fields.
 */
package app.family;

import com.brivotec.domain.Family;

import app.links.config.UrlConfig;
import d.a.net.ApiProvider;
import app.parser.AppUtils;

import org.json.JSONObject;

public final class FamilyService extends ApiProvider<FamilyApi> {
    public FamilyService() {
        super(UrlConfig.DEFAULT.getChatroom());
    }


    /**
     * Writes the icon under "url", plus name, tag and description, mirroring the keys the parser
     * reads. A null family passes null for all four keys.
     */
    public final JSONObject familyToJson(Family family) {
        JSONObject jSObj = new JSONObject();
        String description = null;
        AppUtils.putJsonSafely(jSObj, "url", family != null ? family.icon : null);
        AppUtils.putJsonSafely(jSObj, "name", family != null ? family.name : null);
        AppUtils.putJsonSafely(jSObj, "tag", family != null ? family.tag : null);
        if (family != null) {
            description = family.desc;
        }
        AppUtils.putJsonSafely(jSObj, "description", description);

        return jSObj;
    }
}
