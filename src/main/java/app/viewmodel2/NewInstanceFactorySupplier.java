/*
 * Singleton supplier that gives a fresh ViewModelProvider.NewInstanceFactory on every invoke; that
 * factory creates view models with their no-argument constructor. It matches
 * NewInstanceFactoryProvider.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class NewInstanceFactorySupplier extends Lambda<ViewModelProvider.NewInstanceFactory> implements Function0<ViewModelProvider.NewInstanceFactory> {
  public static final NewInstanceFactorySupplier INSTANCE = new NewInstanceFactorySupplier ();

  public NewInstanceFactorySupplier() {
    super(0);
  }

  @Override public ViewModelProvider.NewInstanceFactory invoke() {
    return new ViewModelProvider.NewInstanceFactory();
  }
}
