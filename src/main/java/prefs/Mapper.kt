package prefs

/**
 * Converts one type to another; T is input, S is output.
 */
interface Mapper<T, S> {

    /**
     * Maps [data] of type [T] to a value of type [S]
     */
    fun map(data: T): S

}
