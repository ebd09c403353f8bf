/*
 * Implements ErrorInterceptorComponent without any bindings: builder().build() and create() each
 * return a new instance, and inject leaves its argument untouched.
 */
package com.welrelin.di.application;

import com.welrelin.util.network.interceptors.ErrorInterceptor;

import dagger.internal.Preconditions;

public final class DaggerErrorInterceptorComponent implements ErrorInterceptorComponent {
  public DaggerErrorInterceptorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ErrorInterceptorComponent create() {
    return new Builder().build();
  }

  /**
   * Has an empty body, so no field of errorInterceptor is set.
   */
  @Override
  public void inject(ErrorInterceptor errorInterceptor) {
  }

  public static final class Builder {
    public Builder() {
    }

    @Deprecated
    public Builder androidModule(AndroidModule androidModule) {
      Preconditions.checkNotNull(androidModule);
      return this;
    }

    public ErrorInterceptorComponent build() {
      return new DaggerErrorInterceptorComponent();
    }
  }
}
