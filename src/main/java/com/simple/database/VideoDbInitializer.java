package com.simple.database;

import app.parser.AppUtils;

/**
 * Opens the short-video product's database at the start, as LiveChatDbInitializer opens livechat.db:
 * video.db, whose create scripts lie in the assets' video_db folder (livechat.db keeps db). Every Model
 * and Dao of the short-video screens reads it through DatabaseHelper.getInstance().
 */
public final class VideoDbInitializer implements Runnable {
    public static final VideoDbInitializer INSTANCE = new VideoDbInitializer();

    @Override
    public void run() {
        DatabaseConfig config = new DatabaseConfig(AppUtils.getAppContext());
        config.name = "video.db";
        config.scriptDir = "video_db";
        config.upgradeScriptDir = "video_db/upgrade";
        new DatabaseHelper(config);
    }
}
