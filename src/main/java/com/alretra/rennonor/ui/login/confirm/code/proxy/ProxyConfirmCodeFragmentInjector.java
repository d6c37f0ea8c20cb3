package com.alretra.rennonor.ui.login.confirm.code.proxy;

/**
 * ProxyConfirmCodeFragment's inject() casts its component to this type.
 */
public interface ProxyConfirmCodeFragmentInjector {
  void injectProxyConfirmCodeFragment(ProxyConfirmCodeFragment proxyConfirmCodeFragment);
}
