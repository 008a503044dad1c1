/*
 * Toggles a popup list of FamilyMemberAction items next to an anchor view. A call while the popup
 * is showing only dismisses it. Any other call builds a new RelativePopupWindow holding a
 * RecyclerView of ActionAdapter rows and shows it on the anchor. Tapping a row hands that action
 * to the default EventBus and closes the popup, so the choice reaches bus subscribers, not the
 * caller of show.
 */
package family.ui.action;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.widgets.RelativePopupWindow;

import app.parser.AppUtils;
import app.core.family.R;
import app.social.FamilyMemberAction;
import app.callback.ClickListener;
import d.a.n1.recycler.ItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
public final class ActionPopup {
  /**
   * Holds the most recently built popup. Each show that isn't a dismiss replaces it, and nothing
   * here sets it back to null.
   */
  public RelativePopupWindow popup;
  public final void show(View anchor, List<FamilyMemberAction> data) {
    // A null anchor makes the call do nothing.
    if (anchor == null) {
      return;
    }
    RelativePopupWindow popupWindow;
    Context context;
    View view;
    ItemAdapter adapter;
    RecyclerView recyclerView;
    PopupWindow popupWindow1 = this.popup;
    // While the popup is showing, the data passed in is ignored and the call acts as a close.
    if ((popupWindow1 != null)
        && (popupWindow1.isShowing() == true)) {
      RelativePopupWindow relativePopupWindow = this.popup;
      if (relativePopupWindow != null) {
        relativePopupWindow.dismiss();
      }
    } else {
      context = anchor.getContext();
      // Inflated with no parent, because the popup window becomes the container of this view.
      view = LayoutInflater.from(context)
        .inflate(R.layout.family_action_pop_view, null);
      recyclerView = (RecyclerView) view.findViewById(R.id.rv_action_list);
      adapter = new ActionAdapter();
      adapter.addAll(data);
      recyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
      // A tapped item is passed to EventBus.getDefault().post and the popup closes.
      ClickListener familyActionItemClickListener = new ClickListener() {
        @Override
        public void onClick(Object holderExtra, int position) {
          EventBus.getDefault().post((FamilyMemberAction) holderExtra);
          RelativePopupWindow relativePopupWindow = 
              ActionPopup.this.popup;
          if (relativePopupWindow != null) {
            relativePopupWindow.dismiss();
          }
        }
      };
      adapter.listener = familyActionItemClickListener;
      recyclerView.setAdapter(adapter);
      // The window is sized to wrap its content.
      popupWindow = new RelativePopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      RelativePopupWindow familyActionPopup = 
          this.popup = popupWindow;
      // Color 0 gives a transparent window background behind the list.
      familyActionPopup.setBackgroundDrawable(new ColorDrawable(0));
      PopupWindow popupWindow2 = this.popup;
      if (popupWindow2 != null) {
        // Outside-touchable plus focusable let a tap outside or the back key close the popup.
        popupWindow2.setOutsideTouchable(true);
      }
      PopupWindow popupWindow3 = this.popup;
      if (popupWindow3 != null) {
        popupWindow3.setFocusable(true);
      }
      RelativePopupWindow relativePopupWindow = this.popup;
      if (relativePopupWindow != null) {
        int vertPos = 3;
        int horizPos = 4;

        // Shifted 10 dp left and 18 dp down from the placement vertPos and horizPos select.
        int xOffset = -AppUtils.dpToPx(10.0F);
        // dpToPx turns 18 dp into pixels; with 3 px per dp, for example, the offset is 54 px down,
        // and the x offset is 30 px left.
        int yOffset = AppUtils.dpToPx(18.0F);
        relativePopupWindow.showOnAnchor(
          anchor, vertPos, horizPos, xOffset, yOffset
        );
      }
    }
  }
}
