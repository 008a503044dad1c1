package app.family.ui;

/**
 * The host app's web pages that the family screens open (rank list, family level page, captain
 * rewards) and the route of its web screen that shows them (it takes the page as "url").
 */
public interface FamilyWebConfig {

    String getWebRoutePath();

    String getRankingUrl();

    String buildFamilyUrl(String familyId);

    String getCaptainRewardUrl();
}
