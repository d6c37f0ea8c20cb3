package net.elvilio;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;

/**
 * An adapter of {@link WebSocketListener}.
 *
 * <p>
 * This class implements all required methods defined in {@link
 * WebSocketListener} as empty methods.
 * </p>
 */
public class WebSocketListenerAdapter implements WebSocketListener
{
    /**
     * Callback to be invoked when web socket's state has changed.
     */
    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) {
    }


    /**
     * Callback to be invoked before a thread is started.
     */
    @Override
    public void onThreadStarted(WebSocket websocket, ThreadRole threadRole, Thread thread) {
    }


    /**
     * Callback to be invoked before WebSocket frame is sent.
     */
    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked after WebSocket frame has been sent.
     */
    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked when an error occurred during splitting a given
     * {@code payload} for sending a binary message.
     */
    @Override
    public void onBinaryMessageError(
            WebSocket websocket, WebSocketException cause, byte[] frame) {
    }


    /**
     * Callback to be invoked with frames that were not sent because of an
     * error.
     */
    @Override
    public void onFramesUnsent(
            WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) {
    }


    /**
     * Callback for binary frames.
     */
    @Override
    public void onBinaryFrame(WebSocket websocket, byte[] frame) {
    }


    /**
     * Callback for text frames.
     */
    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback for ping frames.
     */
    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked when an error occurred.
     */
    @Override
    public void onError(WebSocket websocket, WebSocketException cause) {
    }


    /**
     * Callback to be invoked when an error occurred during a frame
     * is read.
     */
    @Override
    public void onFrameError(
            WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked when an error occurred during a frame
     * is sent.
     */
    @Override
    public void onFrameUnsentError(
            WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked when web socket connection was in a bad state.
     */
    @Override
    public void onSendError(
            WebSocket websocket, WebSocketException cause) {
    }


    /**
     * Callback for pong frames.
     */
    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked when an error occurred during a text message
     * is generated from a sequence of text frames.
     */
    @Override
    public void onMessageError(
            WebSocket websocket, WebSocketException cause) {
    }


    /**
     * Callback to be invoked when an error occurred with the data of a
     * message.
     */
    @Override
    public void onMessageDataError(
            WebSocket websocket, WebSocketException cause, byte[] data) {
    }


    /**
     * Callback to be invoked before a thread stops.
     */
    @Override
    public void onThreadStopping(WebSocket websocket, ThreadRole threadRole, Thread thread) {
    }


    /**
     * Callback to be invoked after close frames are exchanged and
     * connected has been closed.
     */
    @Override
    public void onDisconnected(
            WebSocket websocket,
            WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
    }


    /**
     * Callback for close frames.
     */
    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked when an unhandled exception is thrown by
     * this library.
     */
    @Override
    public void onUnexpectedError(WebSocket websocket, Throwable cause) {
    }


    /**
     * Callback for continuation frames.
     */
    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked after a thread has stopped.
     */
    @Override
    public void onThreadStopped(WebSocket websocket, ThreadRole threadRole, Thread thread) {
    }


    /**
     * Callback for web socket handshake. This callback is invoked
     * before the opening handshake is sent to the server.
     */
    @Override
    public void onSendingHandshake(
            WebSocket websocket, String requestLine, List<String[]> headers) {
    }


    /**
     * Callback for an assembled text message.
     */
    @Override
    public void onTextMessage(
            WebSocket websocket, WebSocketFrame message) {
    }


    /**
     * Callback to be invoked when a frame was not sent.
     */
    @Override
    public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback to be invoked when a connection between the server and
     * the client is established.
     */
    @Override
    public void onConnected(
            WebSocket websocket, Map<String, List<String>> headers) {
    }


    /**
     * Callback to be invoked when a frame is received.
     */
    @Override
    public void onFrameReceived(WebSocket websocket, WebSocketFrame frame) {
    }


    /**
     * Callback for an assembled binary message.
     */
    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] message) {
    }


    /**
     * Callback to be invoked when an opening handshake from the server
     * is read.
     */
    @Override
    public void onHandshakeResponse(WebSocket websocket, String statusLine) {
    }
}
