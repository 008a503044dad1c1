/*
 * View binding for a LinearLayout root; only the root is stored, and the header text and header
 * layout arguments are accepted without being kept.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
