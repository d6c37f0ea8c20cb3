/*
 * Converts a v2 address into the cart package's Address, dropping inZone.
 */
package com.rennonor.data.model.remote.v2.cart

fun Address.toCartAddress(): com.rennonor.data.model.remote.cart.Address = com.rennonor.data.model.remote.cart.Address(
    city,
    street,
    building,
    comment,
    flat,
    floor
)
