package app.social;

import com.brivotec.domain.ChatActivities;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.danmaku.timeline.DanmakuItem;

public class ChatMessage extends DanmakuItem {
    public String title = "";
    public int count;
    /**
     * Every constructor except ChatMessage(int) keeps this default type.
     */
    public int type = 4098;
    public int giftCount = 0;
    public String content = "";
    public boolean highlighted = false;
    public boolean read = false;
    public String description = "";
    public String imageUrl = "";
    public String link = "";
    public String tag = "";
    public String label = "";
    public String note = "";
    public String extra = "";
    public ChatActivities activities;
    public Gift gift;
    public User user;
    public Object payload;

    /**
     * Strings start empty and references null, unless a caller passes or assigns null through the
     * content constructor or a field.
     */
    public ChatMessage() {
    }

    public ChatMessage(String content) {
        this.content = content;
    }

    public ChatMessage(int type) {
        this.type = type;
    }
}
