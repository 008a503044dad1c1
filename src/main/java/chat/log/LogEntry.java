/*
 * Records one logged message with its connection flag and creation time. It pulls a method name
 * from JSON that follows the first colon and renders the entry as text lines.
 */
package chat.log;

import android.text.TextUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.time.DateFormats;

public class LogEntry {
   public final boolean connected;
   public final String content;
   public String method;
   /**
    * The timestamp is fixed when the entry is built, not when it is printed.
    */
   public final String timestamp = DateFormats.getDateTimeFormat().format(new Date(System.currentTimeMillis()));

   public LogEntry(boolean connected, String content) {
      this.connected = connected;
      this.content = content;
   }

   public String getMethod() {
      if (!TextUtils.isEmpty(this.method)) {
         return this.method;
      } else {
         String result = "";
         // For content recv:{"method":"join"}, the text after the first colon is parsed and "join"
         // is returned and cached. With no colon or invalid JSON, the result is "" and nothing is
         // cached.
         if (this.content.contains(":")) {
            int index = this.content.indexOf(":");
            try {
               String parsed = (new JSONObject(this.content.substring(index + 1))).optString("method", "");
               this.method = parsed;
               if (parsed != null) {
                  result = parsed;
               }
            } catch (JSONException e) {
               // payload is not JSON, no method to report
            }
         }

         return result;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("time : ");
      builder.append(this.timestamp);
      builder.append("\n");
      builder.append("connect : ");
      builder.append(this.connected);
      builder.append("\n");
      builder.append("method: ");
      // This prints the cached field, which stays null unless getMethod ran first or method was
      // set directly.
      builder.append(this.method);
      builder.append("\n");
      builder.append(this.content);
      builder.append("\n");
      return builder.toString();
   }
}
