/*
 * Holds an emoji's type and value string, which EmojiPlayback parses for number and dice.
 */
package app.chatroom.emoji;

public class EmojiSpec {
   // 类型，number，dice，其他
   public String type;
   // 数字，骰子数点
   public String value;

   public EmojiSpec(String type, String value) {
      this.type = type;
      this.value = value;
   }

}
