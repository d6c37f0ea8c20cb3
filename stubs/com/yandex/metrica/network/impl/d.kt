// Stand-in for com.yandex.metrica.network.impl.d (AppMetrica network library, not served; the
// library itself names this class d): the extra a call is built with, holding nothing.
package com.yandex.metrica.network.impl

class d
