package net.elvilio;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;

/**
 * A listener interface which receives events from {@link WebSocket}.
 */
public interface WebSocketListener
{
    /**
     * Callback for a binary frame.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param binary
     *         A received binary frame.
     */
    void onBinaryFrame(WebSocket websocket, byte [] binary);


    /**
     * Callback for a text frame.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A received text frame.
     */
    void onTextFrame(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback for a ping frame.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A ping frame.
     */
    void onPingFrame(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback for a pong frame.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A pong frame.
     */
    void onPongFrame(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback for a text message.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param message
     *         A text message.
     */
    void onTextMessage(WebSocket websocket, WebSocketFrame message);


    /**
     * Callback for a binary message.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param binary
     *         A binary message.
     */
    void onBinaryMessage(WebSocket websocket, byte [] binary);


    /**
     * Callback for a close frame.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A close frame.
     */
    void onCloseFrame(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback for a continuation frame.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A continuation frame.
     */
    void onContinuationFrame(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback to be invoked when a frame is received.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A received frame.
     */
    void onFrameReceived(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback to be invoked before a frame is sent.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A frame to be sent.
     */
    void onSendingFrame(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback to be invoked when a frame is sent.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param frame
     *         A sent frame.
     */
    void onFrameSent(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback to be invoked with frames that were not sent because of an
     * error.
     *
     * @param websocket
     *         The web socket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     *
     * @param frames
     *         The frames that were not sent.
     */
    void onFramesUnsent(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames);


    /**
     * Callback to be invoked when an unsent frame is found.
     *
     * @param websocket
     *         A socket.
     *
     * @param frame
     *         An unsent frame.
     */
    void onFrameUnsent(WebSocket websocket, WebSocketFrame frame);


    /**
     * Callback to be invoked when an error occurred during a frame
     * is read.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     *
     * @param frame
     *         A frame that was being read.
     */
    void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame);


    /**
     * Callback to be invoked when an error occurred during a frame
     * is sent.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     *
     * @param frame
     *         A frame that was being sent.
     */
    void onFrameUnsentError(
            WebSocket websocket, WebSocketException cause, WebSocketFrame frame);


    /**
     * Callback to be invoked when web socket connection was in a bad state.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     */
    void onSendError(
            WebSocket websocket, WebSocketException cause);


    /**
     * Callback to be invoked when an error occurred during a text message
     * is generated from a sequence of text frames.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     */
    void onMessageError(
            WebSocket websocket, WebSocketException cause);


    /**
     * Callback to be invoked when an error occurred during splitting a given
     * {@code payload} for sending a binary message.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     *
     * @param payload
     *         The payload that would be split.
     */
    void onBinaryMessageError(
            WebSocket websocket, WebSocketException cause, byte[] payload);


    /**
     * Callback to be invoked when an error occurred with the data of a
     * message.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     *
     * @param data
     *         The data of the message.
     */
    void onMessageDataError(
            WebSocket websocket, WebSocketException cause, byte[] data);


    /**
     * Callback to be invoked when an error occurred.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         A {@link WebSocketException} that describes the error.
     */
    void onError(WebSocket websocket, WebSocketException cause);


    /**
     * Callback to be invoked when an unhandled exception is thrown by
     * this library.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param cause
     *         An uncaught exception thrown by this library.
     */
    void onUnexpectedError(WebSocket websocket, Throwable cause);


    /**
     * Callback for web socket handshake. This callback is invoked
     * before the opening handshake is sent to the server.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param requestLine
     *         The request line.
     *
     * @param headers
     *         Headers to be sent along with the handshake.
     */
    void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers);


    /**
     * Callback to be invoked when a connection between the server and the client
     * is established.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param headers
     *         HTTP headers of the server's opening handshake.
     */
    void onConnected(WebSocket websocket, Map<String, List<String>> headers);


    /**
     * Callback to be invoked after close frames are exchanged and
     * connected has been closed.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param serverCloseFrame
     *         A close frame from the server.
     *
     * @param clientCloseFrame
     *         A close frame from the client.
     *
     * @param closedByServer
     *         {@code true} if the connection was closed by the server.
     *         {@code false} if the connection was closed by the client.
     */
    void onDisconnected(
            WebSocket websocket, WebSocketFrame serverCloseFrame,
            WebSocketFrame clientCloseFrame, boolean closedByServer);


    /**
     * Callback to be invoked when an opening handshake from the server
     * is read.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param statusLine
     *         The status line.
     */
    void onHandshakeResponse(WebSocket websocket, String statusLine);


    /**
     * Callback to be invoked when web socket's state has changed.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param newState
     *         The new state.
     */
    void onStateChanged(WebSocket websocket, WebSocketState newState);


    /**
     * Callback to be invoked before a thread is started.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param threadRole
     *         The role of the thread.
     *
     * @param thread
     *         The thread.
     */
    void onThreadStarted(WebSocket websocket, ThreadRole threadRole, Thread thread);


    /**
     * Callback to be invoked before a thread stops.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param threadRole
     *         The role of the thread which is going to stop.
     *
     * @param thread
     *         The thread which is going to stop.
     */
    void onThreadStopping(WebSocket websocket, ThreadRole threadRole, Thread thread);


    /**
     * Callback to be invoked after a thread has stopped.
     *
     * @param websocket
     *         WebSocket.
     *
     * @param threadRole
     *         The role of the thread which has stopped.
     *
     * @param thread
     *         The thread which has stopped.
     */
    void onThreadStopped(WebSocket websocket, ThreadRole threadRole, Thread thread);
}
