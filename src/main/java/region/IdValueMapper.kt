/*
 * Translates fixed ids to other numbers, and any unlisted id gives 0.
 */
package region

object IdValueMapper {
    fun mapIdToValue(id: Long): Long {
        // Ids 5 to 11 each map to one less, e.g. 7 gives 6, while 3, 4 and 31 differ.
        when (id){
            3L -> return 20L
            4L -> return 2L
            5L -> return 4L
            6L -> return 5L
            7L -> return 6L
            8L -> return 7L
            9L -> return 8L
            10L -> return 9L
            11L -> return 10L
            31L -> return 25L
            else -> return 0L
        }
    }

}
