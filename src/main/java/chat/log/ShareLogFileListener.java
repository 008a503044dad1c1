/*
 * Sends the selected log file to another app through a SEND intent that carries a file URI stream,
 * then closes the dialog.
 */
package chat.log;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.parser.AppUtils;

import java.io.File;

public class ShareLogFileListener implements DialogInterface.OnClickListener {
   public final LogSelection selection;
   public final Context context;

   public ShareLogFileListener(LogSelection selection, Context context) {
      this.selection = selection;
      this.context = context;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      Context context = this.context;
      File file = new File(this.selection.path);
      Intent intent = new Intent("android.intent.action.SEND");
      // A wildcard MIME type lets any app that accepts a stream offer itself.
      intent.setType("*/*");
      intent.putExtra("android.intent.extra.STREAM", AppUtils.buildFileUri(intent, context, file, false));
      // The intent is resolved first so nothing is started when no app can handle it, which avoids
      // ActivityNotFoundException. The dialog is dismissed either way.
      ComponentName component = intent.resolveActivity(context.getPackageManager());
      if (!(context instanceof Activity)) {
         // FLAG_ACTIVITY_NEW_TASK is needed outside an activity context
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      if (component != null) {
         context.startActivity(intent);
      }

      dialog.dismiss();
   }
}
