/*
 * Static setter that assigns a Utils instance into the utils field of a FragmentPromoList.
 */
package com.ru.rennonor.ui.main.fragment.promo_list;

import com.ru.rennonor.util.Utils;

public final class FragmentPromoListFieldInjector {
  public static void injectUtils(FragmentPromoList instance, Utils utils) {
    instance.utils = utils;
  }
}
