/*
 * Holds the app credentials and timeout values read by QbInitializer. It passes the credentials,
 * SOCKET_TIMEOUT and PACKAGE_REPLY_TIMEOUT to the chat SDK.
 */
package ru.veltania.mytech.quickblox

object QbConfig {
    const val APP_ID = "YOUR_QUICKBLOX_APP_ID"
    const val ACCOUNT_KEY = "YOUR_QUICKBLOX_ACCOUNT_KEY"
    const val AUTH_KEY = "YOUR_QUICKBLOX_AUTH_KEY"
    const val AUTH_SECRET = "YOUR_QUICKBLOX_AUTH_SECRET"

    const val SOCKET_TIMEOUT = 60000
    const val PACKAGE_REPLY_TIMEOUT = 10000 //Packet reply timeout

    const val READ_TIMEOUT = 30000
    const val CONNECT_TIMEOUT = 60000


}
