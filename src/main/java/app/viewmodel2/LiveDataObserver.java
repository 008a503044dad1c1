/*
 * Abstract ToastViewModel subtype whose subclasses handle a value together with its lifecycle
 * owner.
 */
package app.viewmodel2;

import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.ToastViewModel;

public abstract class LiveDataObserver<T> extends ToastViewModel {
  public abstract void observe(LifecycleOwner owner, T value);
}
