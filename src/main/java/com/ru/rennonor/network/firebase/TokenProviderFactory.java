/*
 * Provides a TokenProvider from the ApiFactories companion and throws NullPointerException if that
 * returns null; get simply delegates, so each call asks the companion again.
 */
package com.ru.rennonor.network.firebase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.push.TokenProvider;

@SuppressWarnings("nullness")
public final class TokenProviderFactory implements Factory<TokenProvider> {
  public static TokenProvider provideTokenProvider() {
    return Preconditions.checkNotNull(ApiFactories.Companion.provideTokenProvider());
  }

  @Override
  public TokenProvider get() {
    return provideTokenProvider();
  }
}
