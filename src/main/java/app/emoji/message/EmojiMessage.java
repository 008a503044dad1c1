/*
 * A chat message of type emoji whose content is the Gson JSON of an EmojiItem. One constructor
 * serializes an item and the other parses received content back; create also prepares the message
 * with a uuid.
 */
package app.emoji.message;

import com.google.gson.Gson;

import app.chat.message3.Message;
import app.emoji.send.EmojiItem;

public class EmojiMessage extends Message {

  public EmojiItem emojiInfo;

  public EmojiMessage(EmojiItem emojiInfo) {
    super("emoji", new Gson().toJson(emojiInfo));
    this.emojiInfo = emojiInfo;
  }

  public EmojiMessage(String content) {
    super("emoji", content);
    this.emojiInfo = new Gson().fromJson(content, EmojiItem.class);
  }

  public static EmojiMessage create(EmojiItem emojiInfo, String uuid) {
    EmojiMessage message = new EmojiMessage(emojiInfo);
    message.prepare(uuid);
    return message;
  }

  @Override
  public String getDisplayText() {
    return "[Emoticon]";
  }
}
