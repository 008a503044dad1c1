package app.viewmodel2;

import androidx.lifecycle.ViewModelProvider;

import p.p.a.Function0;
import p.p.b.Lambda;

/**
 * Same behaviour as NewInstanceFactoryProvider: a stateless singleton handing out a new
 * NewInstanceFactory per call.
 */
public final class NewInstanceFactorySupplier extends Lambda implements Function0<ViewModelProvider.NewInstanceFactory> {
  public static final NewInstanceFactorySupplier INSTANCE = new NewInstanceFactorySupplier ();

  public NewInstanceFactorySupplier() {
    super(0);
  }

  @Override public ViewModelProvider.NewInstanceFactory invoke() {
    return new ViewModelProvider.NewInstanceFactory();
  }
}
