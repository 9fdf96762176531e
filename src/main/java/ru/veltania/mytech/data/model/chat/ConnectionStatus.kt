/*
 * Represents XMPP connection events as a sealed set of states, so a when expression over them can
 * be exhaustive; states with a live link carry the XMPPConnection, and failure states carry the
 * causing Exception.
 */
package ru.veltania.mytech.data.model.chat

import org.jivesoftware.smack.XMPPConnection

sealed class ConnectionStatus() {
    data class Connected(val connection: XMPPConnection) : ConnectionStatus()
    object  ConnectionClosed: ConnectionStatus()
    data class  ConnectionClosedOnError(val e:Exception): ConnectionStatus()
    object ReconnectionSuccessful : ConnectionStatus()
    data class ReconnectingIn(val interval:Int) :ConnectionStatus()
    data class  Authenticated(val connection: XMPPConnection, val authed:Boolean): ConnectionStatus()
    data class ReconnectionFailed(val e:Exception):ConnectionStatus()
}
