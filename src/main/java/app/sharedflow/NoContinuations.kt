/*
 * One shared zero-length array for returning no continuations to resume.
 */
package app.sharedflow

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

@JvmField
val EMPTY_RESUMES: Array<Continuation<Unit>?> = arrayOfNulls<Continuation<Unit>>(0)
