/*
 * Names a per-chat log file in a given directory, stamped with the creation time, and owns a
 * single-thread executor so queued writes run one at a time in submission order. The writer field
 * starts null; WriteLogTask appends through it and LogViewerFragment closes it.
 */
package chat.log;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MsgLogWriter {
   public static final DateFormat TIME_FORMAT = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
   public final String chatId;
   public final File dir;
   public final ExecutorService executor;
   public final File file;
   public BufferedWriter writer = null;

   public MsgLogWriter(File dir, String chatId) {
      this.dir = dir;
      this.chatId = chatId;
      this.executor = Executors.newSingleThreadExecutor();
      StringBuilder name = new StringBuilder();
      name.append("chat_");
      name.append(chatId);
      name.append("_");
      name.append(TIME_FORMAT.format(new Date()));
      name.append("_log.txt");
      // This produces names like chat_<id>_<yyyyMMdd_HH_mm_ss>_log.txt; the file itself is not
      // created here.
      File logFile = new File(dir, name.toString());
      this.file = logFile;
      Log.i("MsgLogWriter", new StringBuilder("### MsgLogWriter: ").append(logFile.getAbsolutePath()).toString());
   }
}
