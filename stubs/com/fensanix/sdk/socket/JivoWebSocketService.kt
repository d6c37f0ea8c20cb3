// Stand-in for the Jivo chat SDK's JivoWebSocketService (the service that holds the chat's websocket;
// the SDK and its chat server are not available). It starts and stops like a service; no socket is
// opened and nothing binds to it.
package com.fensanix.sdk.socket

import android.app.Service
import android.content.Intent
import android.os.IBinder

class JivoWebSocketService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
