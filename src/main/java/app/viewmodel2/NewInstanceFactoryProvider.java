/*
 * Shared singleton supplier that returns a new ViewModelProvider.NewInstanceFactory on every
 * invoke; that factory builds view models through their no-argument constructor. It behaves the
 * same as NewInstanceFactorySupplier.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class NewInstanceFactoryProvider extends Lambda<ViewModelProvider.NewInstanceFactory> implements Function0<ViewModelProvider.NewInstanceFactory> {
  public static final NewInstanceFactoryProvider INSTANCE = new NewInstanceFactoryProvider();

  public NewInstanceFactoryProvider() {
    super(0);
  }

  @Override
  public ViewModelProvider.NewInstanceFactory invoke() {
    return new ViewModelProvider.NewInstanceFactory();
  }
}
