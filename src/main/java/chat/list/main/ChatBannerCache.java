/*
 * Process-wide static holder for ChatBanner data; the list is null until some code assigns it.
 */
package chat.list.main;

import com.brivotec.domain.ChatBanner;

import java.util.List;

public final class ChatBannerCache {
    public static List<ChatBanner> banners;
}
