/*
 * Spaces list items: every item gets spacing on the left, right and bottom, and only the item at
 * layout position 0 also gets it on top. Gaps between items therefore equal spacing, not double.
 */
package d.a.l1.click.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

  public int spacing;

  public EdgeSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = this.spacing;
    outRect.right = this.spacing;
    outRect.bottom = this.spacing;

    if (parent.getChildLayoutPosition(view) == 0) {
      outRect.top = this.spacing;
    } else {
      outRect.top = 0;
    }
  }
}
