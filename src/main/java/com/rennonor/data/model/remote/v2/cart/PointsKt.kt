/*
 * Copies count and maxForUse unchanged into the other package's Points model.
 */
package com.rennonor.data.model.remote.v2.cart

fun Points.toCartPoints() =
    com.rennonor.data.model.remote.cart.Points(count, maxForUse)
