/*
 * Records the clicked entry as the selected log path, using the clicked index as the position in
 * the shared items list.
 */
package chat.log;

import android.content.DialogInterface;

public class SelectLogFileListener implements DialogInterface.OnClickListener {
   public final LogSelection selection;

   public SelectLogFileListener(LogSelection selection) {
      this.selection = selection;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.selection.path = this.selection.items.get(which);
   }
}
