/*
 * A banner message of type "wish" whose content is JSON describing one wish, parsed into a Wish
 * when the message is built.
 */
package app.chat.wish;

import com.brivotec.domain.Wish;

import app.chat.BannerMessage;
import app.parser.WishListParser;

import org.json.JSONException;
import org.json.JSONObject;

public class WishMessage extends BannerMessage {
    public Wish wish;

    public WishMessage(String content) {
        super("wish", content);
        WishListParser wishListParser = WishListParser.instance;
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed JSON only prints a stack trace and leaves wish null, so readers must check it.
        // The display text is "[wish]" either way.
        this.wish = jSONObject != null ? wishListParser.parseWish(jSONObject) : null;
    }

    @Override
    public String getDisplayText() {
        return "[wish]";
    }
}
