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

    /** The family level page is not known in this app version: no page is opened. */
    @Override
    public String buildFamilyUrl(String familyId) {
        return "";
    }

    /** The captain reward page is not known in this app version: no page is opened. */
    @Override
    public String getCaptainRewardUrl() {
        return "";
    }
}
