/*
 * Gives callers executors for I/O, main, computation and named tasks.
 */
package app.executors

import java.util.concurrent.Executor

interface ExecutorProvider {
    fun ioExecutor(): Executor
    fun mainExecutor(): Executor
    fun computationExecutor(): Executor
    fun namedExecutor(name: String): Executor
}
