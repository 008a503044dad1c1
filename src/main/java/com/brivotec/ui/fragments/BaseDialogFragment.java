/*
 * Base for dialog fragments whose content comes from a subclass layout and whose window becomes a
 * transparent, undimmed panel anchored to the bottom of the screen. onCreateView inflates the
 * layout into contentView and then calls initWidgets, so subclasses can look up views through
 * findViewById there. Once the activity exists, the dialog window is sized first and styled
 * second. Setting fullScreen before that point stretches both the content and the window to fill
 * the parent.
 */
package com.brivotec.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.parser.AppUtils;
import app.common.ui.UiStyles;

public abstract class BaseDialogFragment extends DialogFragment {

  public ViewGroup contentView;
  public boolean fullScreen = false;

  /**
   * Hands back the host activity as the context, so it is null while the fragment is not attached.
   */
  @Override public Context getContext() {
    return getActivity();
  }

  /**
   * Final, so every subclass goes through the same inflate-then-initWidgets order. The container
   * only supplies layout params because attachToRoot is false, and the layout root must be a
   * ViewGroup or the cast fails.
   */
  @Override public final @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    contentView = (ViewGroup) inflater.inflate(getContentLayout(), container, false);
    initWidgets(savedInstanceState);
    return contentView;
  }

  public abstract int getContentLayout();

  public abstract void initWidgets(Bundle savedInstanceState);

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getDialog() is null when the fragment is used without a dialog. In that case no window
    // changes are made.
    if (getDialog() != null) {
      Window window = getDialog().getWindow();
      // Only changeWindowSize checks the window for null.
      changeWindowSize(window);
      changeWindowAttrs(window);
    }
  }

  public void changeWindowAttrs(Window window) {
    window.setGravity(Gravity.BOTTOM);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setWindowAnimations(UiStyles.UI_BottomDialog_Animation);
    window.setDimAmount(0);
  }

  public void changeWindowSize(Window window) {
    if (window != null) {
      ViewGroup.LayoutParams lp = contentView.getLayoutParams();
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      if (fullScreen) {
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Window attributes are copied out, edited and written back with setAttributes, which is
        // what applies the new size.
        WindowManager.LayoutParams windowLAllyp = window.getAttributes();
        windowLAllyp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLAllyp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowLAllyp);
      }
      contentView.setLayoutParams(lp);
    }
  }

  /**
   * The cast is unchecked, so a mismatched T fails at the caller's assignment. Before onCreateView
   * this returns null.
   */
  public <T extends View> T findViewById(@IdRes int id) {
    if (contentView == null) {
      return null;
    }
    View viewById = contentView.findViewById(id);
    return (T) viewById;
  }

  public boolean isFinishing() {
    return getActivity() != null && getActivity().isFinishing();
  }

  /**
   * The helper runs before super, while the view still exists.
   */
  @Override public void onDestroyView() {
    AppUtils.clearHandlerCallbacks(this);
    super.onDestroyView();
  }
}
