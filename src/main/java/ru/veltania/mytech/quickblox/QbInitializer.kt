/*
 * Configures the QuickBlox SDK from QbConfig in a fixed order. First come the core credentials and
 * storage settings, then the chat connection configuration, then the debug flag and packet reply
 * timeout, and last a push subscription listener. The QBChatService that QbChatServiceHelper
 * obtains through getInstance uses the chat configuration set here.
 */
package ru.veltania.mytech.quickblox

import android.content.Context
import com.quickblox.auth.session.QBSettings
import com.quickblox.chat.QBChatService
import com.quickblox.core.StoringMechanism
import com.quickblox.messages.services.QBPushManager
import timber.log.Timber

object QbInitializer {
    fun init(context: Context) {
        QBSettings.getInstance()
            .also { quickBloxSettings ->
                quickBloxSettings.init(context, QbConfig.APP_ID,
                    QbConfig.AUTH_KEY, QbConfig.AUTH_SECRET)
                // StoringMechanism.SECURED selects the SDK's secured option for storing session
                // data on the device.
                quickBloxSettings.storingMehanism = StoringMechanism.SECURED
                quickBloxSettings.accountKey = QbConfig.ACCOUNT_KEY
            }

        QBChatService.ConfigurationBuilder().apply {
            socketTimeout = QbConfig.SOCKET_TIMEOUT
            // With autojoin on, the chat service joins group dialogs by itself. Reconnection and
            // keep-alive keep the connection up after drops.
            isAutojoinEnabled = true
            //reconnection
            isReconnectionAllowed = true
            //keep alive
            isKeepAlive = true
            useTls = true
        }.also {
            // The settings above only reach QBChatService once the builder is handed over here.
            QBChatService.setConfigurationBuilder(it)
        }

        QBChatService.setDebugEnabled(false)
        QBChatService.setDefaultPacketReplyTimeout(QbConfig.PACKAGE_REPLY_TIMEOUT)

        // Subscription creation and deletion are ignored, and only subscription errors are logged.
        QBPushManager.getInstance().addListener(object : QBPushManager.QBSubscribeListener {
            override fun onSubscriptionCreated() {
            }

            override fun onSubscriptionError(e: Exception, resultCode: Int) {
                Timber.e(e)
            }

            override fun onSubscriptionDeleted(success: Boolean) {
            }
        })

    }
}
