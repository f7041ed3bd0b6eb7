/*
 * Dagger factory that gets the Application from AppModule on each get call. It throws if the
 * module returns null.
 */
package com.ralbevel.gjbaselib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return createApplication();
  }

  public Application createApplication() {
    // Preconditions.checkNotNull fails fast with this message if provideApplication returns null.
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }

  /** Proxies {@link AppModule#provideApplication()}. */
  public static Application proxyProvideApplication(AppModule instance) {
    // Calls the module method directly, so the null check in createApplication is skipped.
    return instance.provideApplication();
  }
}
