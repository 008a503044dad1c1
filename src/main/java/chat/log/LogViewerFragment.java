/*
 * Keeps a list of paths and an optional log writer, supplies the log folder inside the app's
 * external cache directory, and closes the writer's stream on release.
 */
package chat.log;

import app.parser.AppUtils;

import com.simple.mvp.BattleMvpView;
import com.simple.mvp.Releasable;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class LogViewerFragment extends Releasable<BattleMvpView> {
   public final List<String> paths;
   public MsgLogWriter writer;

   public LogViewerFragment(String... paths) {
      this.paths = Arrays.asList(paths);
   }

   public static File getLogDirectory() {
      File dir = new File(AppUtils.getAppContext().getExternalCacheDir(), "msg_logs");
      // mkdir creates only this one level and its result is not checked, so the File is returned
      // even if creation failed.
      if (!dir.exists()) {
         dir.mkdir();
      }

      return dir;
   }

   @Override
   public void release() {
      super.release();
      MsgLogWriter writer = this.writer;
      if (writer != null) {
         AppUtils.closeStream(writer.writer);
      }

   }
}
