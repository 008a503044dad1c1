/*
 * View binding for a LinearLayout root that keeps seven of the sixteen views it is given: the
 * root, a frame, three linear layouts, an SVGA image view and a text view. The other arguments are
 * accepted but not stored; they include text views, image views, a tag flow layout and a view
 * stub.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.widget.flow.TagFlowLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearThree;

  /**
   * Arguments are matched only by position. Four LinearLayouts follow the root and there are five
   * TextViews, so a swapped pair of the same type still compiles and binds the wrong view.
   */
  public LiveRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearOne, @NonNull TextView editMessage,
      @NonNull TextView ivPicture, @NonNull ImageView ivVideo, @NonNull LinearLayout linearTwo,
      @NonNull SVGAImageView svgaView, @NonNull TextView textView,
      @NonNull TagFlowLayout tvMessageList, @NonNull TextView hostRcValue,
      @NonNull LinearLayout linearLayout, @NonNull ViewStub postUiImage, @NonNull TextView tvStart,
      @NonNull ImageView ttest, @NonNull LinearLayout linearThree) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.svgaView = svgaView;
    this.textView = textView;
    this.linearThree = linearThree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
