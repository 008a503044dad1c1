/*
 * Reads a locked label and an optional popup into an OptionGroup. The popup's title, description
 * and confirm text go into an OptionDetail only when a "has_next" object exists; otherwise detail
 * is left unset. The input must be non-null.
 */
package app.parser;

import app.model2.OptionDetail;
import app.model2.OptionGroup;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class LockedPopupParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        JSONObject jo = (JSONObject) value;
        OptionGroup group = new OptionGroup();
        JSONObject dialog = jo.optJSONObject("has_next");
        if (dialog != null) {
            OptionDetail detail = new OptionDetail();
            detail.title = dialog.optString("popup_title");
            detail.subtitle = dialog.optString("popup_desc");
            detail.price = dialog.optString("pop_confirm");
            group.detail = detail;
        }
        group.label = jo.optString("locked");
        return group;
    }
}
