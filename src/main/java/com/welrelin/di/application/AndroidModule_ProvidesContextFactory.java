/*
 * Supplies a Context to Dagger by calling AndroidModule.providesContext on each get, with the
 * static helper throwing NullPointerException if the module returns null.
 */
package com.welrelin.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesContextFactory implements Factory<Context> {
  public final AndroidModule module;

  public AndroidModule_ProvidesContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Needs no other providers; the Context comes only from the module held here.
    return providesContext(module);
  }

  public static AndroidModule_ProvidesContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
