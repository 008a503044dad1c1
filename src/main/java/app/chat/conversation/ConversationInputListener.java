/*
 * Lists the actions that the conversation input bar passes on to its host screen.
 */
package app.chat.conversation;

public interface ConversationInputListener {
   void sendTextMessage(String message);

   void sendGiftMessage();

   void sendAudioMessage(String path, long length, String recorderId);

   void pickPicture();
}
