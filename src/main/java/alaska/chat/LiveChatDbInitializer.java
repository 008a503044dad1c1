/*
 * Opens the live-chat database when run. It builds a DatabaseConfig from the application context
 * and sets its version, journal mode and file name. If no asset host is set, it supplies one, then
 * passes the config to a new DatabaseHelper.
 */
package alaska.chat;

import android.content.Context;
import android.text.TextUtils;

import app.database.DatabaseConfig;
import app.database.DatabaseHelper;
import app.context.ContextHolder;
import app.parser.AppUtils;

public final class LiveChatDbInitializer implements Runnable {
    public static final LiveChatDbInitializer INSTANCE = new LiveChatDbInitializer();

    @Override
    public final void run() {
        Context context = AppUtils.getAppContext();
        DatabaseConfig parseJsonObject = new DatabaseConfig(context);
        parseJsonObject.version = 4;
        parseJsonObject.disableWal = true;
        parseJsonObject.name = "livechat.db";
        // Each guard's message names a required setting: the database name, the schema file
        // location "db" and the migrations directory "db/migrations".
        if (TextUtils.isEmpty("livechat.db")) {
            throw new IllegalArgumentException("你没有设置数据库名称 !!! ");
        }
        if (TextUtils.isEmpty("db")) {
            throw new IllegalArgumentException("你没有设置创建数据库表的文件位置");
        }
        if (TextUtils.isEmpty("db/migrations")) {
            throw new IllegalArgumentException("你没有设置创建数据库升级文件的目录");
        }
        // assetHost is only filled when unset, and it wraps the config's own context.
        if (parseJsonObject.assetHost == null) {
            parseJsonObject.assetHost = new ContextHolder(parseJsonObject.context);
        }
        new DatabaseHelper(parseJsonObject);
    }
}
