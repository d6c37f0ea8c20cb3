package app.sessions

import b1.e1_2
import b1.t_2

/**
 * The supplied lambda returns null, so readers must handle a null set.
 */
val sessions: e1_2<Set<Session>?> = t_2.d { null }
