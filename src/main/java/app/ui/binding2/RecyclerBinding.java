/*
 * View-binding holder for a LinearLayout with a title, a RecyclerView and a footer text; getRoot
 * returns the layout.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /** The list button (footerText), under the name the block dialog uses. */
  public final View cancelButton;

  /**
   * Arguments come as footer, recycler, title. footerText and titleText are both TextViews, so
   * swapping them would still compile.
   */
  public RecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView footerText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    // cancelButton is the same object as footerText, so a click listener set through either name
    // replaces one set through the other.
    this.cancelButton = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
