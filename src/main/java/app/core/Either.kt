/*
 * Two-case result type, where Left holds one value and Right holds another.
 */
package app.core

sealed class Either<out L,out R>{
     data class Left<L>(val left: L):Either<L,Nothing>()

     data class Right<R>(val right: R):Either<Nothing,R>()


     fun <T> right(o:T): Right<T> = Right(o)

}
