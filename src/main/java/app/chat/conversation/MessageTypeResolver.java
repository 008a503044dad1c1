/*
 * Maps a message's direction and type to a fixed integer code, which it returns as the count that
 * CountProvider asks for; pairs that are not registered give -1. The static table is filled once,
 * when the class loads, and its keys are strings built from the two values.
 */
package app.chat.conversation;

import java.util.HashMap;

import app.chat.message3.Message;
import app.ui.count.CountProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
public class MessageTypeResolver implements CountProvider {
   public static final MessageTypeRegistry registry = new MessageTypeRegistry((DefaultConstructorMarker) null);
   public static final HashMap<String, Integer> typeCodes = new HashMap<>();

   @Override
   public int resolveCount(Object data) {
      // Data must be a Message, otherwise the cast throws.
      Integer count = typeCodes.get(registry.buildKey(((Message) data).direction, ((Message) data).type));
      // For example, direction 258 with "TIPS" gives 9, while 257 with "TIPS" is not registered
      // and gives -1.
      return count != null ? count.intValue() : -1;
   }

   public static final class MessageTypeRegistry {

      public MessageTypeRegistry(DefaultConstructorMarker marker) {
      }

      public final String buildKey(int type, String msgType) {
         // Builds keys such as "257 + text"; the first argument is the message direction.
         return type + " + " + msgType;
      }

      public final void register(int type, String msgType, int typeValues) {
         // The first value registered for a key is kept, and later registrations of the same pair
         // are ignored.
         if (!MessageTypeResolver.typeCodes.containsKey(buildKey(type, msgType))) {
            MessageTypeResolver.typeCodes.put(buildKey(type, msgType), typeValues);
         }
      }
   }

   static {
      registry.register(257, "text", 1);
      registry.register(257, "image", 2);
      registry.register(257, "audio", 3);
      registry.register(257, "share_room", 4);
      registry.register(257, "gift", 10);
      registry.register(257, "goods", 12);
      registry.register(257, "wish", 14);
      registry.register(257, "family", 16);
      registry.register(258, "text", 5);
      registry.register(258, "image", 6);
      registry.register(258, "audio", 7);
      registry.register(258, "TIPS", 9);
      registry.register(258, "share_room", 8);
      registry.register(258, "gift", 11);
      registry.register(258, "goods", 13);
      registry.register(258, "wish", 15);
      registry.register(258, "family", 17);
   }
}
