/*
 * Builds product image URLs from an id. The preview file is id_0.jpg and the full image is
 * id_0_1.jpg. A non-zero count adds a suffix, so id 42 with isFull and count 3 gives 42_0_1_3.jpg.
 */
package com.ru.rennonor.util.http

object ProductImageUtil {
    fun getImageUrl(id:Int, isFull:Boolean = false, count:Int = 0): String {
        return if (isFull) {
            if (count == 0) {
                "https://app.shop.example/imagedb/prods/${id}${sep}${preview}${sep}${full}${jpg}"
            } else {
                "https://app.shop.example/imagedb/prods/${id}${sep}${preview}${sep}${full}${sep}${count}${jpg}"
            }
        } else {
            "https://app.shop.example/imagedb/prods/${id}${sep}${preview}${jpg}"
        }
    }

    private const val sep = "_"

    private const val preview = "0"
    private const val full = "1"

    private const val jpg = ".jpg"

}
