/*
 * Dagger factory that builds a ProcessorChain from the set of DeepLinkHandler bindings through
 * ProcessorChainFactory.Companion.createChain.
 */
package com.ru.rennonor.ui.main;

import app.deeplink2.DeepLinkHandler;
import app.deeplink2.ProcessorChain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class MainViewModelSetProvider implements Factory<ProcessorChain> {
  private final Provider<Set<DeepLinkHandler>> deepLinkHandlersProvider;

  public MainViewModelSetProvider(Provider<Set<DeepLinkHandler>> deepLinkHandlersProvider) {
    this.deepLinkHandlersProvider = deepLinkHandlersProvider;
  }

  /**
   * Each get() fetches the handler set anew and builds a new chain from it.
   */
  @Override
  public ProcessorChain get() {
    return provide(deepLinkHandlersProvider.get());
  }

  /**
   * checkNotNullFromProvides makes a null chain fail here instead of reaching consumers.
   */
  public static ProcessorChain provide(Set<DeepLinkHandler> deepLinkHandlers) {
    return Preconditions.checkNotNullFromProvides(ProcessorChainFactory.Companion.createChain(deepLinkHandlers));
  }
}
