/*
 * Names the thread roles passed to WebSocketListener's thread start and stop callbacks.
 */
package net.elvilio;

public enum ThreadRole
{
    READING_THREAD,
    WRITING_THREAD,
    CONNECT_THREAD,
    FINISH_THREAD,
}
