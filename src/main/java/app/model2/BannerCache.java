/*
 * Process-wide singleton, reached through instance, holding one public banner list per screen
 * area. Each list starts empty and is a public field, so callers read, fill or replace it directly
 * and all share the same state.
 */
package app.model2;

import com.brivotec.network.domain.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerCache {
    public static final BannerCache instance = new BannerCache();

    public List<BannerInfo> homeBanners = new ArrayList<>();
    public List<BannerInfo> walletBanners = new ArrayList<>();
    public List<BannerInfo> liveBanners = new ArrayList<>();
    public List<BannerInfo> matchBanners = new ArrayList<>();
    public List<BannerInfo> giftBanners = new ArrayList<>();
    public List<BannerInfo> videoBanners = new ArrayList<>();
    public List<BannerInfo> profileBanners = new ArrayList<>();
}
