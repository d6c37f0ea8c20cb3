package com.ru.rennonor.network.firebase;

import providers.NullChecks;
import providers.ValueFactory;

import app.push.TokenProvider;

@SuppressWarnings("nullness")
public final class TokenProviderFactory implements ValueFactory<TokenProvider> {
  public static TokenProvider provideTokenProvider() {
    // A null from the companion fails here, at provision time, not later at use.
    return NullChecks.checkNotNull(ApiFactories.Companion.provideTokenProvider());
  }
}
