/*
 * Pools DecorItemHolder views for ChatMessage items, built from a DanmakuLayoutController.
 */
package app.chatroom.danmaku;

import app.danmaku.timeline.ItemViewPool;
import app.social.ChatMessage;

public class DecorAdapter extends ItemViewPool<ChatMessage, DecorItemHolder> {

    public DecorAdapter(DanmakuLayoutController layoutController) {
    }


}
