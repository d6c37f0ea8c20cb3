/*
 * Two cheque kinds, Sale and Return, each keep a private integer code.
 */
package com.rennonor.data.model.remote.history

enum class ChequeType(private val value: Int) {
    Sale(0),
    Return(1)
}
