package com.milavia.video.mvp.banner.timer;

/**
 * The banner page turner of the notification list, separate from the discovery one so both
 * banners can turn at the same time.
 */
public class AltScrollScheduler extends DefaultScrollScheduler {
    private static final AltScrollScheduler INSTANCE = new AltScrollScheduler();

    private AltScrollScheduler() {
    }

    public static AltScrollScheduler getInstance() {
        return INSTANCE;
    }
}
