/*
 * Banner message of kind "goods" whose JSON carries an icon and a type. create builds that JSON
 * with a count of 1, constructs the item, assigns the two fields from the arguments, and calls
 * prepare with extra.
 */
package app.gift.goods;

import app.chat.BannerMessage;
import chat.core.ChatManager;
import app.common.util.CommonUtils;
import app.parser.AppUtils;

import java.util.Objects;

import org.json.JSONObject;

public class GoodsItem extends BannerMessage {

    public String icon = "";
    public String goodsType = "";

    public GoodsItem(String json) {
        super("goods", json);
        // optString does not throw on a missing key, so malformed content still yields an item.
        icon = contentInfo.json.optString("icon");
        goodsType = contentInfo.json.optString("type");
    }

    public static GoodsItem create(String icon, String type, String extra) {
        JSONObject params = CommonUtils.newJsonQuad(
                "icon", icon, "type", type
        );
        AppUtils.putJsonSafely(params, "count", 1);
        GoodsItem goodsItem = new GoodsItem(params.toString());
        goodsItem.icon = icon;
        goodsItem.goodsType = type;
        goodsItem.prepare(extra);
        return goodsItem;
    }

    @Override
    public void handleParam(BannerMessage.ChatHost host) {
        // Messages with direction 258 return without any further handling.
        if (258 == this.direction) return;
        // For every other direction it only checks that the chat manager's stateTracker is set,
        // throwing NullPointerException when it is null.
        Objects.requireNonNull(ChatManager.getInstance().stateTracker);
    }

    /**
     * The display text is fixed and does not depend on the goods type or icon.
     */
    @Override
    public String getDisplayText() { return "[tools]"; }
}
