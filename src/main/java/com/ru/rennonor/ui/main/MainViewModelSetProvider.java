package com.ru.rennonor.ui.main;

import app.deeplink2.DeepLinkHandler;
import app.deeplink2.ProcessorChain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class MainViewModelSetProvider implements Factory<ProcessorChain> {
  public static ProcessorChain provide(Set<DeepLinkHandler> deepLinkHandlers) {
    // Every call hands the whole handler set to the factory; nothing is cached here.
    return Preconditions.checkNotNullFromProvides(ProcessorChainFactory.FACTORY.create(deepLinkHandlers));
  }
}
