/*
 * Kotlin zero-argument function that returns the activity-scoped view model for the class named by
 * a KClass. Each invoke takes a factory from the supplier. ViewModelProvider then returns the
 * instance already held in the activity's store for that class, or creates one with the factory,
 * so repeated calls give the same object.
 */
package app.viewmodel2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.util3.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
public final class ActivityViewModelLazy extends Lambda implements Function0 {
  public final FragmentActivity activity;
  public final Function0<ViewModelProvider.Factory> factoryProvider;
  public final KClass key;

  public ActivityViewModelLazy(FragmentActivity activity, Function0 factoryProvider, KClass key) {
    super(0);
    this.activity = activity;
    this.factoryProvider = factoryProvider;
    this.key = key;
  }


  @Override public Object invoke() {
    ViewModelProvider.Factory factory = factoryProvider.invoke();
    return new ViewModelProvider(activity, factory).get(AppUtils.getJavaClass(key));
  }
}
