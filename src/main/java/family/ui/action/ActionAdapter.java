/*
 * Lists FamilyMemberAction entries with a single view type, 0, inflated from family_item_action.
 * Each ActionHolder binds its child views once and shows the action's icon and label on every
 * bind.
 */
package family.ui.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.adapter.MultiTypeAdapter;
import app.core.family.R;
import app.core.family.databinding.FamilyItemActionBinding;
import app.social.FamilyMemberAction;
import app.ui.holder.ItemViewHolder;

public final class ActionAdapter
  extends MultiTypeAdapter<FamilyMemberAction, ActionAdapter.ActionHolder> {
  public ActionAdapter() {
    addTypeWithLayout(
      0, 
      R.layout.family_item_action, 
      ActionHolder.class
    );
  }
  public static final class ActionHolder extends ItemViewHolder<FamilyMemberAction> {
    public final FamilyItemActionBinding binding;
    public ActionHolder(View itemView) {
      super(itemView);
      // bind the child views; the id of the first missing one is reported
      int id = R.id.iv_item;
      ImageView ivItem = (ImageView) itemView.findViewById(id);
      if (ivItem != null) {
        id = R.id.tv_item;
        TextView tvItem = (TextView) itemView.findViewById(id);
        if (tvItem != null) {
          // Built only when both views exist. The root is cast to LinearLayout, so the item
          // layout's root must be one.
          FamilyItemActionBinding familyItemActionBinding = 
            new FamilyItemActionBinding((LinearLayout) itemView, ivItem, tvItem);
          this.binding = familyItemActionBinding;
          return;
        }
      }
      // id holds the lookup that just returned null, so the exception names that view.
      String resourceName = itemView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void attachItem(FamilyMemberAction familyMemberAction, int position) {
      super.attachItem(familyMemberAction, position);
      // A null action leaves the icon and label from any earlier bind in place.
      if (familyMemberAction != null) {
        FamilyItemActionBinding binding = this.binding;
        // iconRes and nameRes are resource ids, so the image and the text are resolved from app
        // resources.
        binding.ivItem.setImageResource(familyMemberAction.iconRes);
        TextView tvitem = binding.tvItem;
        int nameRes = familyMemberAction.nameRes;
        tvitem.setText(nameRes);
      }
    }
  }
}
