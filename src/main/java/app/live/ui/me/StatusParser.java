/*
 * Shared parser that reports whether a response's status field matches "ok". A missing status
 * reads as an empty string, which does not match.
 */
package app.live.ui.me;

import app.common.util.CommonUtils;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class StatusParser implements ResponseParser<Boolean, JSONObject> {
    public static final StatusParser INSTANCE = new StatusParser();

    @Override
    public final Boolean parse(JSONObject obj) {
        return CommonUtils.equalsNullable("ok", obj.optString("status"), true);
    }
}
