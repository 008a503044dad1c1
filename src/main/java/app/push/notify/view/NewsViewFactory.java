/*
 * Builds the RemoteViews that PushNotifier shows for a push. It picks one of two layouts from the
 * ROM name reported by RomConfig, then fills in the image and title, and adds a play icon for
 * video items.
 */
package app.push.notify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.brivotec.push.domain.PushItem;

import app.notify.NotificationChannels;
import app.parser.AppUtils;
import app.push.DrawableIds;
import app.push.LayoutIds;
import app.push.ViewIds;
import d.a.n1.rom.RomConfig;

import java.util.Map;

/**
 * 新闻类型推送栏
 *
 */

public class NewsViewFactory implements NotificationViewFactory {
    public Context context;

    public NewsViewFactory(final Context context) {
        this.context = context;
    }

    public RemoteViews createViews(final Bitmap bitmap, final PushItem item) {
        String packageName = this.context.getPackageName();
        AppUtils.isSpecialRom();
        boolean hasCustomIcon;
        Map<String, String> idMap = NotificationChannels.idMap;
        String rom = RomConfig.instance.getRomName();
        // Only a non-empty ROM name equal to one of the five listed selects
        // push_notification_news_item. An empty or unlisted name selects
        // push_notification_news_item_bg.
        if (!TextUtils.isEmpty(rom) && (TextUtils.isEmpty(rom) || rom.equals("EMUI") || rom.equals("MIUI") || rom.equals("FLYME") || rom.equals("VIVO") || rom.equals("OPPO"))) {
            hasCustomIcon = false;
        } else {
            hasCustomIcon = true;
        }
        int layoutId = hasCustomIcon ? LayoutIds.push_notification_news_item_bg : LayoutIds.push_notification_news_item;
        RemoteViews views = new RemoteViews(packageName, layoutId);
        // A null bitmap leaves the layout's own image in place.
        if (bitmap != null) {
            views.setImageViewBitmap(ViewIds.news_imageview, bitmap);
        }

        views.setTextViewText(ViewIds.news_item_title_tv, item.title);
        // The play icon is set only when feedType is exactly "video"; a null feedType simply skips
        // it.
        if ("video".equals(item.feedType)) {
            views.setImageViewResource(ViewIds.news_play_icon, DrawableIds.push_ic_play);
        }

        return views;
    }


}
