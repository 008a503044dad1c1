/*
 * Appends one line plus a newline to a MsgLogWriter's buffered stream; any failure, including a
 * null stream, is swallowed.
 */
package chat.log;

public class WriteLogTask implements Runnable {
   public final MsgLogWriter writer;
   public final String line;

   public WriteLogTask(MsgLogWriter writer, String line) {
      this.writer = writer;
      this.line = line;
   }

   @Override
   public void run() {
      MsgLogWriter writer = this.writer;
      String line = this.line;
      try {
         // Nothing is flushed here; the text stays buffered until the stream is closed.
         writer.writer.append(line);
         writer.writer.newLine();
      } catch (Throwable e) {
         // logging must never break the caller
      }
   }
}
