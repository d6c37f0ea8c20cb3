package com.ru.rennonor.ui.main;

import app.deeplink2.DeepLinkHandler;
import app.deeplink2.ProcessorChain;

import bv.d_2;
import bv.h_2;

import java.util.Set;

public final class MainViewModelSetProvider implements d_2<ProcessorChain> {
  public static ProcessorChain provide(Set<DeepLinkHandler> deepLinkHandlers) {
    // Every call hands the whole handler set to the factory; nothing is cached here.
    return h_2.e(ProcessorChainFactory.FACTORY.create(deepLinkHandlers));
  }
}
