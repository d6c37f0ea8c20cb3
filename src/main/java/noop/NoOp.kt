/*
 * A marker interface with one shared singleton implementation.
 */
package noop

interface NoOp {
    object NoOpImpl : NoOp
}
