/*
 * Adds function composition plus map and flatMap over Either; a Left passes through untouched, and
 * only a Right value is transformed.
 */
package app.core

fun <A,B,C> ((A)->B).compose(f:(B)->C):(A)->C = {f(this(it))}

fun <T,L,R> Either<L,R>.map(fn:(R)->T):Either<L,T> =
    flatMap(fn.compose(this::right))

fun <T,L,R> Either<L,R>.flatMap(fn:(R)->Either<L,T>):Either<L,T> =
    when(this){
        is Either.Left->Either.Left(left)
        is Either.Right->fn(right)
    }
