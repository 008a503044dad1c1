/*
 * Fills a shared text dialog layout with the notice shown when the user's level is too low to
 * create a family. The title is hidden and the message carries the required level. Two actions are
 * wired: the close button dismisses the dialog and finishes the activity, and the count-down text
 * becomes a link to the level page, which also finishes the activity.
 */
package d.a.p.createdialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brivotec.chatroom.create.AlaskaCreateFamilyActivity;

import app.chatroom.entry.StringResources;
import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

import java.util.Locale;
import java.util.Objects;

public final class FamilyLevelDialog implements DialogBinder {
   public final AlaskaCreateFamilyActivity activity;
   public final int level;

   @Override
   public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
      AlaskaCreateFamilyActivity alaskaCreateFamilyActivity = this.activity;
      int requiredLevel = this.level;
      // Expects the dialog to have been inflated with this layout; any other binding throws
      // ClassCastException.
      LinearTextsBinding linearTextsBinding = (LinearTextsBinding)viewBinding;
      Objects.requireNonNull(alaskaCreateFamilyActivity);
      linearTextsBinding.titleText.setVisibility(View.GONE);
      // Locale.US keeps the number in ASCII digits whatever the device locale.
      String message = String.format(Locale.US, alaskaCreateFamilyActivity.getString(StringResources.create_family_level_is_too_low), requiredLevel);
      linearTextsBinding.priceText.setText(message);
      linearTextsBinding.closeButton.setVisibility(View.VISIBLE);
      linearTextsBinding.closeButton.setText(StringResources.okay);
      linearTextsBinding.closeButton.setOnClickListener(new FamilyDismissListener(alaskaCreateFamilyActivity, dialogInterface));
      linearTextsBinding.countDownText.setText(StringResources.see_my_level);
      linearTextsBinding.countDownText.setOnClickListener(new FamilyLevelPageListener(alaskaCreateFamilyActivity, dialogInterface));
   }

   public FamilyLevelDialog(AlaskaCreateFamilyActivity activity, int level) {
      this.activity = activity;
      this.level = level;
   }
}
