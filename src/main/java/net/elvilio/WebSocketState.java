package net.elvilio;

/**
 * Listed in lifecycle order, CREATED through CLOSED. Each change is reported through
 * onStateChanged.
 */
public enum WebSocketState
{
    /**
     * The initial state.
     */
    CREATED,


    /**
     * In the middle of opening process.
     */
    CONNECTING,


    /**
     * The state after the opening process has successfully finished and the
     * WebSocket connection has been established.
     */
    OPEN,


    /**
     * In the middle of closing process.
     */
    CLOSING,


    /**
     * The state after the closing process has completed and the WebSocket
     * connection has been closed.
     */
    CLOSED,
}
