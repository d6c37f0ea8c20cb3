package app.search.ui

import p0.c0_2
import p0.c_2
import p0.q_2

internal class ItemKeyProvider : Function1<q_2, Any> {
    /**
     * The item argument is never read, so the key depends only on c0_2.a(2).
     */
    fun itemKey(item: q_2): Long = c0_2.a(2)

    override fun invoke(item: q_2): Any = c_2.a(itemKey(item))
}
