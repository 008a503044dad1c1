package lib.room;

import app.family.ui.FamilyWebConfig;

/**
 * The app's web pages for the family screens (AppSingletons.INSTANCE.provider). They open in the
 * app browser, ARouter "/app/browser" (AlaskaBrowserActivity), which takes the page as "url".
 */
public final class RoomWebNavigator implements FamilyWebConfig {
    /** Family rank page, the same one the "me" tab opens (FamilyRankClick). */
    public static final String RANKING_URL = "http://a.app.example/activity4/alaska_family_rank/index.html";

    @Override
    public String getWebRoutePath() {
        return "/app/browser";
    }

    @Override
    public String getRankingUrl() {
        return RANKING_URL;
    }

    /** Returns an empty url for every family, so no family level page is opened. */
    @Override
    public String buildFamilyUrl(String familyId) {
        return "";
    }

    /** Returns an empty url, so no captain reward page is opened. */
    @Override
    public String getCaptainRewardUrl() {
        return "";
    }
}
