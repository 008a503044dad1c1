/*
 * Singleton over the "user_guide_config" PreferenceStore holding one-time guide and tip flags.
 * Most flags read true by default, and their dismiss method stores false, so a guide shows until
 * it is dismissed. The story-see tip works the other way round: it reads false until
 * markTipFirstStorySee stores true. Each reader and writer pair shares one key constant from the
 * end of the class.
 */
package com.milavia.video.config;

import com.milavia.video.app.AlaskaApp;
import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * 首次和用户相关逻辑显示的总开关
 */

public class UserGuideConfig extends PreferenceStore {

    private UserGuideConfig() {
        super(AlaskaApp.getInstance(), "user_guide_config");
    }

    /**
     * Double-checked locking over the volatile instance, so only one store object is built even
     * when threads race on first use.
     */
    public static UserGuideConfig getInstance() {
        if (instance == null) {
            synchronized (UserGuideConfig.class) {
                if (instance == null) {
                    instance = new UserGuideConfig();
                }
            }
        }
        return instance;
    }

    /**
     * No method here writes true back, so once dismissed the detail guide stays off for as long as
     * the stored value lasts.
     */
    public boolean isFirstDetailShow() {
        return get(FIRST_DETAIL_SHOW, true);
    }

    /**
     * Default false, unlike the flags around it: true means markTipFirstStorySee has run.
     */
    public boolean isTipFirstStorySee() {
        return get(TIP_FIRST_STORY_SEE, false);
    }

    public boolean isFirstDetailLike() {
        return get(FIRST_DETAIL_LIKE, true);
    }

    /**
     * Uses a separate key from FIRST_DETAIL_LIKE, so dismissing one leaves the other showing.
     */
    public boolean isFirstDetailLikeTips() {
        return get(FIRST_DETAIL_LIKE_TIPS, true);
    }

    public boolean isTipFirstEffectGuide() {
        return get(TIP_FIRST_EFFECT_GUIDE, true);
    }

    public boolean isTipFirstTopicGuide() {
        return get(TIP_FIRST_TOPIC_GUIDE, true);
    }

    public boolean isTipFirstLikeStory() {
        return get(TIP_FIRST_LIKE_STORY, true);
    }

    public void dismissFirstDetailShow() {
        put(FIRST_DETAIL_SHOW, false);
    }

    public void dismissFirstDetailLike() {
        put(FIRST_DETAIL_LIKE, false);
    }

    public void dismissFirstDetailLikeTips() {
        put(FIRST_DETAIL_LIKE_TIPS, false);
    }

    public void markTipFirstStorySee() {
        put(TIP_FIRST_STORY_SEE, true);
    }

    public void dismissTipFirstLikeStory() {
        put(TIP_FIRST_LIKE_STORY, false);
    }

    public void dismissTipFirstEffectGuide() {
        put(TIP_FIRST_EFFECT_GUIDE, false);
    }

    public void dismissTipFirstTopicGuide() {
        put(TIP_FIRST_TOPIC_GUIDE, false);
    }

    public void dismissTipFirstShowMvEntrance() {
        put(TIP_FIRST_SHOW_MV_ENTRANCE, false);
    }

    public boolean isTipFirstGuideStartMaking() {
        return get(TIP_FIRST_GUIDE_START_MAKING, true);
    }

    public void dismissTipFirstGuideStartMaking() {
        put(TIP_FIRST_GUIDE_START_MAKING, false);
    }

    public boolean isTipFirstGuideSearch() {
        return get(TIP_FIRST_GUIDE_SEARCH, true);
    }

    public void dismissTipFirstGuideSearch() {
        put(TIP_FIRST_GUIDE_SEARCH, false);
    }

    public boolean isTipFirstUserFilter() {
        return get(TIP_FIRST_USER_FILTER, true);
    }

    public void dismissTipFirstUserFilter() {
        put(TIP_FIRST_USER_FILTER, false);
    }

    /**
     * 是否是首次进详情页
     */
    private static final String FIRST_DETAIL_SHOW = "first_detail_show";
    private static final String TIP_FIRST_STORY_SEE = "tip_first_story_see";
    /**
     * These strings are the stored names; renaming a key such as this one drops its saved value,
     * so a dismissed guide would read its default true and show again.
     */
    private static final String FIRST_DETAIL_LIKE = "first_detail_like";
    private static final String FIRST_DETAIL_LIKE_TIPS = "first_detail_like_tips";
    private static final String TIP_FIRST_EFFECT_GUIDE = "tip_first_effect_guide";
    private static final String TIP_FIRST_TOPIC_GUIDE = "tip_first_topic_guide";
    private static final String TIP_FIRST_LIKE_STORY = "tip_first_like_story";

    private static final String TIP_FIRST_SHOW_MV_ENTRANCE = "tip_first_show_mv_entrance";


    private static final String TIP_FIRST_GUIDE_START_MAKING = "tip_first_guide_start_making";

    private static final String TIP_FIRST_GUIDE_SEARCH = "tip_first_guide_search";

    private static final String TIP_FIRST_USER_FILTER = "tip_first_user_filter";


    /**
     * Volatile so the unlocked first check in getInstance never sees a half-built object.
     */
    private static volatile UserGuideConfig instance;
}
