/*
 * Reads a banner response and writes each non-empty banner group into the shared
 * BannerCache.instance, one cache field per JSON key. parse calls parseBanners once for each of
 * the seven keys and returns the cache itself, not a new object. A group that is missing or empty
 * leaves the list stored by an earlier call in place, so the cache only gains or replaces lists
 * and never clears them.
 */
package app.parser;

import app.model2.BannerCache;
import com.brivotec.network.domain.BannerInfo;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerParser implements ResponseParser {
    @Override
    public Object parse(Object value) {
        JSONObject response = (JSONObject) value;
        // The singleton is read before the null check, so a null response returns the cache
        // unchanged.
        BannerCache bannerCache = BannerCache.instance;
        if (response != null) {
            // Each key feeds a fixed cache field: a "recharge" object holding two items replaces
            // walletBanners with those two BannerInfo objects, while an empty "personal" array
            // keeps the old homeBanners.
            List<BannerInfo> personal = parseBanners(response, "personal");
            // Throws NullPointerException if the singleton has not been created yet, which can
            // only happen when the response is non-null.
            Objects.requireNonNull(bannerCache);
            if (AppUtils.isNotEmptyCollection(personal)) {
                bannerCache.homeBanners = (personal);
            }
            List<BannerInfo> recharge = parseBanners(response, "recharge");
            if (AppUtils.isNotEmptyCollection(recharge)) {
                bannerCache.walletBanners = (recharge);
            }
            List<BannerInfo> wallTop = parseBanners(response, "wall_top");
            if (AppUtils.isNotEmptyCollection(wallTop)) {
                bannerCache.liveBanners = (wallTop);
            }
            List<BannerInfo> wallSlot = parseBanners(response, "wall_slot");
            if (AppUtils.isNotEmptyCollection(wallSlot)) {
                bannerCache.giftBanners = (wallSlot);
            }
            List<BannerInfo> topStar = parseBanners(response, "top_star");
            if (AppUtils.isNotEmptyCollection(topStar)) {
                bannerCache.videoBanners = (topStar);
            }
            List<BannerInfo> ptworkerEnter = parseBanners(response, "ptworker_enter");
            if (AppUtils.isNotEmptyCollection(ptworkerEnter)) {
                bannerCache.profileBanners = (ptworkerEnter);
            }
            List<BannerInfo> chatroomTop = parseBanners(response, "chatroom_top");
            if (AppUtils.isNotEmptyCollection(chatroomTop)) {
                bannerCache.matchBanners = (chatroomTop);
            }

        }
        return bannerCache;
    }

    /**
     * Returns an empty list, never null, when the key or its "data" array is absent. banner_type
     * is read once from the parent object and copied onto every item along with the key, so each
     * banner records which group it came from.
     */
    public final List<BannerInfo> parseBanners(JSONObject data, String key) {
        List<BannerInfo> banners = new ArrayList<>();
        JSONObject parent = data.optJSONObject(key);
        if (parent != null) {
            String bannerType = parent.optString("banner_type");
            JSONArray array = parent.optJSONArray("data");
            if (array != null) {
                JSONObject object;
                BannerInfo info;
                for (int i = 0; i < array.length(); i++) {
                    object = array.optJSONObject(i);
                    info = new BannerInfo();
                    info.height = (object.optInt("height"));
                    info.width = (object.optInt("width"));
                    info.imageUrl = (object.optString("img"));
                    info.linkUrl = (object.optString("link"));
                    info.bannerType = (bannerType);
                    info.key = key;
                    banners.add(info);
                }
            }
        }
        return banners;
    }
}
