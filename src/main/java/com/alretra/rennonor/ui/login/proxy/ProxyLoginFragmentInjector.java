package com.alretra.rennonor.ui.login.proxy;

/**
 * ProxyLoginFragment's inject() casts its component to this type.
 */
public interface ProxyLoginFragmentInjector {
  void injectProxyLoginFragment(ProxyLoginFragment proxyLoginFragment);
}
