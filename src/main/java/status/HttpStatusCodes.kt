/*
 * Holds the inclusive 500..599 range of HTTP server-error status codes, for use with in.
 */
package status

object HttpStatusCodes {
    val serverErrorRange = 500..599
}
