/*
 * View binding for a language row: a RelativeLayout root holding a selection image and a text.
 * bind looks up the two children by id, in order, and either builds the binding or throws, naming
 * the first id it could not find. rootLayout is the same object as rootView.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.video.mini.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView languageSelected;

  @NonNull
  public final TextView languageText;

  /** Same view as {@link #rootView}, under the name other callers use. */
  @NonNull
  public final RelativeLayout rootLayout;

  public LanguageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView languageSelected, @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageSelected = languageSelected;
    this.languageText = languageText;
    this.rootLayout = this.rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when a view is missing. At that point id still holds the id
    // that failed, and the code after the block reports it.
    missingId: {
      id = R.id.language_selected;
      ImageView languageSelected = rootView.findViewById(id);
      if (languageSelected == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LanguageItemBinding((RelativeLayout) rootView, languageSelected, languageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only language_text is absent, the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
