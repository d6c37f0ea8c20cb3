package com.ru.rennonor.ui.main.fragment.product_catalog.categories

import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.meltavo.User
import java.util.Date

fun ViewModel.isAdult(user: User): Boolean {
    // 18 tropical years of 31556926 seconds each
    val eighteenYearAgo = Date().apply {
        // 18 × 31556926000 = 568024668000 ms. The L suffix keeps the product in Long.
        time = System.currentTimeMillis() - 18 * 31556926000L
    }
    // A missing birthday counts as not adult.
    return user.birthDay?.time?.let {
        it <= eighteenYearAgo.time
    } ?: false
}

/**
 * The adult flag the catalog requests send: 1 for an adult user, otherwise 0.
 */
fun ViewModel.getAdultFlag(user: User): Int = if (isAdult(user)) 1 else 0
