/*
 * Builds one default-type MvResourceItem from a JSON object using the same field mapping as
 * MvResourceListParser.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.MvResourceItem;

import org.json.JSONObject;

public class MvResourceParser implements ResponseParser<MvResourceItem, JSONObject> {

    @Override
    public MvResourceItem parse(JSONObject object) {
        // There is no null guard, so the object must be non-null. Missing keys yield "", 0 or
        // false.
        MvResourceItem item = MvResourceItem.create(MvResourceItem.DEFAULT_TYPE);
        item.id = object.optString("id");
        item.fileUrl = object.optString("file_url");
        item.fileMd5 = object.optString("file_md5");
        item.imgUrl = object.optString("img_url");
        item.extraImgUrl = object.optString("extra_img_url");
        item.title = object.optString("title");
        item.videoUrl = object.optString("video_url");
        item.showOrder = object.optInt("show_order");
        item.usageAmount = object.optInt("usage_amount");
        item.needShare = object.optBoolean("need_share");
        return item;
    }
}
