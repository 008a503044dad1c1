/*
 * Converts a JSON array of resource entries into MvResourceItem objects of the default type, in
 * array order, copying URLs, checksum, title, ordering and usage fields. The field mapping matches
 * MvResourceParser.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.MvResourceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MvResourceListParser implements ResponseParser<List<MvResourceItem>, JSONArray> {

    @Override
    public List<MvResourceItem> parse(JSONArray result) {
        // Returns an immutable empty list, so callers must not add to the result in this case.
        if (result == null) {
            return Collections.emptyList();
        }

        // Presized to the array length, since at most one item is added per entry.
        List<MvResourceItem> category = new ArrayList<>(result.length());
        for (int i = 0; i < result.length(); i++) {
            JSONObject itemJSON = result.optJSONObject(i);
            // Non-object entries are dropped, so the list can be shorter than the array.
            if (itemJSON == null) {
                continue;
            }

            // Missing keys fall back to the org.json defaults: "" for strings, 0 for ints and
            // false for need_share.
            MvResourceItem item = MvResourceItem.create(MvResourceItem.DEFAULT_TYPE);
            item.id = itemJSON.optString("id");
            item.fileUrl = itemJSON.optString("file_url");
            item.fileMd5 = itemJSON.optString("file_md5");
            item.imgUrl = itemJSON.optString("img_url");
            item.extraImgUrl = itemJSON.optString("extra_img_url");
            item.title = itemJSON.optString("title");
            item.videoUrl = itemJSON.optString("video_url");
            item.showOrder = itemJSON.optInt("show_order");
            item.usageAmount = itemJSON.optInt("usage_amount");
            item.needShare = itemJSON.optBoolean("need_share");

            category.add(item);
        }
        return category;
    }
}
