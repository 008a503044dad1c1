/*
 * Closes the family level notice: a click dismisses the dialog, then finishes the family-creation
 * activity, so leaving the notice also leaves the screen; the clicked view is not read.
 */
package d.a.p.createdialog;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.chatroom.create.AlaskaCreateFamilyActivity;

import app.parser.AppUtils;

import java.util.Objects;

public final class FamilyDismissListener implements View.OnClickListener {
   public final AlaskaCreateFamilyActivity activity;
   public final DialogInterface dialog;

   @Override
   public final void onClick(View view) {
      AlaskaCreateFamilyActivity familyActivity = this.activity;
      DialogInterface dialogInterface = this.dialog;
      // A null activity throws here, before the dialog is touched.
      Objects.requireNonNull(familyActivity);
      AppUtils.dismissDialog(dialogInterface);
      familyActivity.finish();
   }

   public FamilyDismissListener(AlaskaCreateFamilyActivity activity, DialogInterface dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
