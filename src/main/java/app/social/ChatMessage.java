package app.social;

import com.brivotec.domain.ChatActivities;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.danmaku.timeline.DanmakuItem;

public class ChatMessage extends DanmakuItem {
    /** Gift message: the receiver's name shown after "sent". */
    public String title = "";
    public int count;
    /**
     * Message kind (4096 tip, 4097 text, 4103 image ...). Every constructor except ChatMessage(int)
     * keeps this default.
     */
    public int flags = 4098;
    public int giftCount = 0;
    public String text = "";
    public boolean highlighted = false;
    /** The message mentions the current user: its "@" name gets the highlight colour. */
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
    public User sender;
    /** Highlighted part of the text (action tips). */
    public String subtitle = "";
    /** Id and name of the user the message is addressed to ("@" mention, red packet receiver). */
    public String atUserId = "";
    public String atUserName = "";
    /** Emoji message: the random number the emoji shows. */
    public String hint = "";
    /** Lucky-number message: the number drawn. */
    public int luckyNumber;
    /** Set once a lucky-number message has been pinned. */
    public boolean pinned;
    public Object payload;

    /**
     * Strings start empty and references null, unless a caller passes or assigns null through the
     * content constructor or a field.
     */
    public ChatMessage() {
    }

    public ChatMessage(String content) {
        this.text = content;
    }

    public ChatMessage(int type) {
        this.flags = type;
    }
}
