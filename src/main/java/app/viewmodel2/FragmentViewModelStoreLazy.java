/*
 * Supplies the host activity's ViewModelStore for a fragment, so view models fetched with it are
 * shared with the activity and its other fragments. requireActivity throws if the fragment is not
 * attached.
 */
package app.viewmodel2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreLazy extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final Fragment fragment;

  public FragmentViewModelStoreLazy(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public ViewModelStore invoke() {
    FragmentActivity activity = fragment.requireActivity();
    return  activity.getViewModelStore();
  }
}
