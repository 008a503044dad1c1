/*
 * Deletes a log directory recursively when a dialog button is clicked, then empties the shared
 * selection list.
 */
package chat.log;

import android.content.DialogInterface;

import app.parser.AppUtils;

import java.io.File;

public class ClearLogListener implements DialogInterface.OnClickListener {
   public final LogSelection selection;
   public final File dir;

   public ClearLogListener(LogSelection selection, File dir) {
      this.selection = selection;
      this.dir = dir;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      AppUtils.deleteRecursively(this.dir);
      // The list is emptied in place, so other listeners sharing this selection no longer see the
      // deleted file paths.
      if (this.selection.items != null) {
         this.selection.items.clear();
      }

   }
}
