/*
 * Kotlin zero-argument function that resolves the view model for the KClass's Java class from
 * whatever store and factory its two suppliers return. Both suppliers run on every invoke. Used
 * with FragmentViewModelStoreLazy, it gives the activity's shared instance, and the factory is
 * used only when the store has none for that class.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.util3.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
public final class ViewModelStoreLazy extends Lambda implements Function0 {
  public final Function0<ViewModelStore> storeProvider;
  public final Function0<ViewModelProvider.Factory> factoryProvider;
  public final KClass key;

  public ViewModelStoreLazy(Function0 storeProvider, Function0 factoryProvider, KClass key) {
    super(0);
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
    this.key = key;
  }

  @Override
  public Object invoke() {
    ViewModelStore store = storeProvider.invoke();
    ViewModelProvider.Factory factory = factoryProvider.invoke();
    return new ViewModelProvider(store, factory).get(AppUtils.getJavaClass(key));
  }
}
