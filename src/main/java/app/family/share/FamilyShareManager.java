package app.family.share;

import com.brivotec.domain.Family;

/**
 * Keeps the current user's family as last fetched (main screen, profile tab), so the screens
 * that share or show it do not fetch it again.
 */
public class FamilyShareManager {
    public static final FamilyShareManager INSTANCE = new FamilyShareManager();

    /** null while the user has no family or it was not fetched yet */
    public Family family;

    public static FamilyShareManager getInstance() {
        return INSTANCE;
    }
}
