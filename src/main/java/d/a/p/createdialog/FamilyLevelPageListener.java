/*
 * Sends the user from the family level notice to the level web page: it opens a fixed page through
 * the shared launcher, dismisses the dialog and finishes the family-creation activity.
 */
package d.a.p.createdialog;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.chatroom.create.AlaskaCreateFamilyActivity;

import app.links.UrlLauncher;
import app.parser.AppUtils;

import java.util.Objects;

public final class FamilyLevelPageListener implements View.OnClickListener {
   public final AlaskaCreateFamilyActivity activity;
   public final DialogInterface dialog;

   @Override
   public final void onClick(View view) {
      AlaskaCreateFamilyActivity familyActivity = this.activity;
      DialogInterface dialogInterface = this.dialog;
      Objects.requireNonNull(familyActivity);
      // The page is opened while the activity is still alive and serves as the launch context,
      // before it is finished below.
      UrlLauncher.getInstance().openUrl("http://levels.example/activity4/person_level/index.html", familyActivity);
      AppUtils.dismissDialog(dialogInterface);
      familyActivity.finish();
   }

   public FamilyLevelPageListener(AlaskaCreateFamilyActivity activity, DialogInterface dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
