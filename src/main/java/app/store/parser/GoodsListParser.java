/*
 * Turns a response holding a goods_info array into a list of Goods, one per entry, in array order.
 * Each entry's top-level keys are copied into Goods fields first. A non-empty warehouse_info
 * object may then override some of them, key by key. When a listener is set, the whole entry is
 * also decoded by Gson into an AlaskaGoodsExtra. A null response or a missing or empty array gives
 * an empty list.
 */
package app.store.parser;

import com.google.gson.Gson;
import com.brivotec.chatroom.domain.AlaskaGoodsExtra;
import com.brivotec.store.domain.Goods;

import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsListParser implements ResponseParser {

    /**
     * Only checked for null: when set, each parsed item also gets its extra object.
     */
    public Listener listener;
    /**
     * Shared mutable instance, so a listener set on it applies to every later parse through it.
     */
    public static GoodsListParser INSTANCE = new GoodsListParser();

    @Override
    public Object parse(Object data) {
        JSONObject json = (JSONObject)data;
        List<Goods> list = new ArrayList<>();
        if (json != null) {
            JSONArray goods = json.optJSONArray("goods_info");
            if (goods != null && goods.length() > 0) {
                for (int i = 0; i < goods.length(); i++) {
                    JSONObject goodObj = goods.optJSONObject(i);
                    // A non-object entry still adds a default Goods, so the list size matches the
                    // array length.
                    Goods goodInfo = new Goods();
                    if (goodObj != null) {
                        // Keys map to the fields named here, for example price to duration, image
                        // to subtitle, cartoon to svgaUrl, cartoon_position to coverUrl and
                        // banner_svga to remark; absent keys give 0, false or an empty string.
                        goodInfo.id = goodObj.optLong("id");
                        goodInfo.title = goodObj.optString("name");
                        goodInfo.duration = goodObj.optLong("price");
                        goodInfo.subtitle = goodObj.optString("image");
                        goodInfo.svgaUrl = goodObj.optString("cartoon");
                        goodInfo.isFree = goodObj.optBoolean("off_shelf");
                        goodInfo.category = goodObj.optString("background_image");
                        goodInfo.coverUrl = goodObj.optString("cartoon_position");
                        goodInfo.tag = goodObj.optString("type");
                        goodInfo.updatedAt = goodObj.optLong("detail_id");
                        goodInfo.createdAt = goodObj.optLong("warehouse_id");
                        goodInfo.type = goodObj.optInt("duration");
                        goodInfo.description = goodObj.optString("duration_type");
                        goodInfo.isHot = goodObj.optBoolean("is_active");
                        goodInfo.isNew = goodObj.optBoolean("is_wear");
                        goodInfo.expiresAt = goodObj.optLong("remaining_time");
                        goodInfo.price = goodObj.optLong("expire_time");
                        goodInfo.count = goodObj.optInt("original_price");
                        goodInfo.startTime = goodObj.optLong("discount_start_time");
                        goodInfo.endTime = goodObj.optLong("discount_end_time");
                        goodInfo.detailUrl = goodObj.optString("currency");
                        goodInfo.remark = goodObj.optString("banner_svga");
                        // Values nested in warehouse_info replace the top-level ones only for keys
                        // it actually contains. For example, a top-level duration of 7 with
                        // warehouse_info {"duration": 30} ends with type 30, while a top-level
                        // expire_time stays in price when warehouse_info lacks that key.
                        if (goodObj.has("warehouse_info")) {
                            JSONObject warehouse_infoObj = goodObj.optJSONObject("warehouse_info");
                            // An empty or non-object warehouse_info leaves the top-level values
                            // untouched.
                            if (warehouse_infoObj != null && warehouse_infoObj.length() > 0) {
                                if (warehouse_infoObj.has("type")) {
                                    goodInfo.tag = warehouse_infoObj.optString("type");
                                }
                                if (warehouse_infoObj.has("detail_id")) {
                                    goodInfo.updatedAt = warehouse_infoObj.optLong("detail_id");
                                }
                                if (warehouse_infoObj.has("warehouse_id")) {
                                    goodInfo.createdAt = warehouse_infoObj.optLong("warehouse_id");
                                }
                                if (warehouse_infoObj.has("duration")) {
                                    goodInfo.type = warehouse_infoObj.optInt("duration");
                                }

                                if (warehouse_infoObj.has("duration_type")) {
                                    goodInfo.description = warehouse_infoObj.optString("duration_type");
                                }
                                if (warehouse_infoObj.has("is_active")) {
                                    goodInfo.isHot = warehouse_infoObj.optBoolean("is_active");
                                }
                                if (warehouse_infoObj.has("is_wear")) {
                                    goodInfo.isNew = warehouse_infoObj.optBoolean("is_wear");
                                }
                                if (warehouse_infoObj.has("remaining_time")) {
                                    goodInfo.expiresAt = warehouse_infoObj.optLong("remaining_time");
                                }

                                if (warehouse_infoObj.has("expire_time")) {
                                    goodInfo.price = warehouse_infoObj.optLong("expire_time");
                                }
                            }
                        }
                    }
                    // The extra is decoded from the full entry, including any warehouse_info, and
                    // only when a listener is set and the entry was an object.
                    if (listener != null && goodObj != null) {
                        Listener callback = this.listener;
                        goodInfo.extra = new Gson().fromJson(goodObj.toString(), AlaskaGoodsExtra.class);
                    }
                    list.add(goodInfo);
                }
            }
        }
        return list;
    }

    public interface Listener {
    }
}
