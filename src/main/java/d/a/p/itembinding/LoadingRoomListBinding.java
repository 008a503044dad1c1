/*
 * Holds typed references to the views of a list screen built on a FrameLayout root: an image, a
 * title, a progress bar, three recycler lists and an empty-state text; getRoot returns the frame.
 */
package d.a.p.itembinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LoadingRoomListBinding implements ViewBinding {
   @NonNull
   public final ImageView avatar;
   @NonNull
   public final RecyclerView firstList;
   @NonNull
   public final TextView emptyText;
   @NonNull
   public final RecyclerView secondList;
   @NonNull
   public final RecyclerView thirdList;
   @NonNull
   public final TextView title;
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final FrameLayout root;

   @Override
   @NonNull
   public View getRoot() {
      return this.root;
   }

   /**
    * Fields take other names than the parameters and are matched by the assignments below: for
    * example, the ProgressBar argument becomes progress, and contentRecyclerView,
    * joinAudienceRcyView and joinForumRcyView become firstList, secondList and thirdList in that
    * order.
    */
   public LoadingRoomListBinding(@NonNull FrameLayout root, @NonNull ImageView basicPermissionCheckIcon, @NonNull TextView basicPermissionCheckMessage, @NonNull TextView basicPermissionCheckName, @NonNull ProgressBar consumePointerTipTextView, @NonNull RecyclerView contentRecyclerView, @NonNull RecyclerView joinAudienceRcyView, @NonNull RecyclerView joinForumRcyView, @NonNull FrameLayout permissionCheckFlayOuter, @NonNull TextView newLabelJumpAccessibility) {
      this.root = root;
      this.avatar = basicPermissionCheckIcon;
      this.title = basicPermissionCheckName;
      this.progress = consumePointerTipTextView;
      this.firstList = contentRecyclerView;
      this.secondList = joinAudienceRcyView;
      this.thirdList = joinForumRcyView;
      this.emptyText = newLabelJumpAccessibility;
   }
}
