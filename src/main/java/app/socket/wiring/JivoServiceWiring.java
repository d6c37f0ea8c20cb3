/*
 * Static setters that inject dependencies into a JivoWebSocketService by writing directly to its
 * fields a through h, one field per method. None returns a value or checks its argument, and
 * nothing here requires a call order; a second call to the same setter overwrites the earlier
 * value.
 */
package app.socket.wiring;

import app.bonus.di.BonusCallback;
import chat.ChatStateHolder;
import app.di.provider.RequestQueue;
import app.logging.EventLogger;
import app.socket.SocketEventSource;
import app.socket.connector.SocketConnector;
import app.socket.timer.SocketTimer;

import com.fensanix.sdk.socket.JivoWebSocketService;

import sdk.SdkContext;

public final class JivoServiceWiring {
    public static void setHandler(JivoWebSocketService service, ChatStateHolder theHandler) {
        service.h = theHandler;
    }

    public static void setCallback(JivoWebSocketService service, BonusCallback theCallback) {
        service.g = theCallback;
    }

    public static void setListener(JivoWebSocketService service, EventLogger theListener) {
        service.d = theListener;
    }

    public static void setSender(JivoWebSocketService service, SocketEventSource theSender) {
        service.e = theSender;
    }

    public static void setObserver(JivoWebSocketService service, SdkContext theObserver) {
        service.f = theObserver;
    }

    public static void setTimer(JivoWebSocketService service, SocketTimer theTimer) {
        service.c = theTimer;
    }

    /**
     * Stores the Provider itself rather than a RequestQueue, so a queue is obtained only when
     * something calls get() on it.
     */
    public static void setRequestQueue(JivoWebSocketService service, javax.inject.Provider<RequestQueue> theRequestQueue) {
        service.a = theRequestQueue;
    }

    public static void setConnector(JivoWebSocketService service, SocketConnector theConnector) {
        service.b = theConnector;
    }
}
