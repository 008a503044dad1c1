/*
 * Kotlin zero-argument function that passes the stored id to the fragment's findViewById each time
 * invoke runs; nothing is cached between calls.
 */
package app.view.binding;

import com.brivotec.alaska.live.base.component.BaseResFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewLazy extends Lambda implements Function0 {
  public final BaseResFragment fragment;
  public final int viewId;

  public FragmentViewLazy(BaseResFragment fragment, int viewId) {
    super(0);
    this.fragment = fragment;
    this.viewId = viewId;
  }

  @Override public Object invoke() {
    return fragment.findViewById(viewId);
  }
}
