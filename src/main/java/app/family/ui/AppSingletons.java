package app.family.ui;

import app.social.FamilyExpReward;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry through which the family screens reach the host app: its hooks (open a profile, share
 * a family, the recharge screen for a balance error, the error toast, the cover blur, the room
 * list ...), its web pages, and the experience rewards of the family config. The host sets
 * service and provider at start-up (AppBootstrap).
 */
public final class AppSingletons {

    public static final AppSingletons INSTANCE = new AppSingletons();

    public FamilyPageActions service;

    public FamilyWebConfig provider;

    /** Experience rewards listed on the family experience screen and its rules dialog. */
    public final List<FamilyExpReward> rewards = new ArrayList<>();

    public FamilyPageActions getFamilyPageActions() {
        return service;
    }

    public FamilyWebConfig getConfig() {
        return provider;
    }
}
