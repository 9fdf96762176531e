/*
 * Wraps the QuickBlox session and chat login in an RxJava Single. createSession first logs out any
 * existing chat connection, creates a REST session from the received credentials and emits it,
 * then logs the same user into chat and subscribes to pushes. logout tears the chat service down,
 * and checkSignIn reports whether session parameters exist.
 */
package ru.veltania.mytech.quickblox

import android.os.Bundle

import com.quickblox.auth.QBAuth
import com.quickblox.auth.session.QBSession
import com.quickblox.auth.session.QBSessionManager
import com.quickblox.chat.QBChatService
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.messages.services.SubscribeService
import com.quickblox.users.model.QBUser

import io.reactivex.Single

import ru.veltania.mytech.ProjectApplication
import ru.veltania.mytech.data.rest.response.GetChatCredentialsResponse

import timber.log.Timber

object QbAuthHelper {

    /** Create a session and log in to the chat server */
    fun createSession(creds: GetChatCredentialsResponse): Single<QBSession> {
        return Single.create<QBSession> { emitter ->
            val user = creds.toQbUser()
            val chatService = QBChatService.getInstance()
            // logout returns at once when chat is not logged in; otherwise its logout and destroy
            // run asynchronously and are not awaited here.
            logout()
            QBAuth.createSession(user).performAsync(object : QBEntityCallback<QBSession> {
                override fun onSuccess(session: QBSession, params: Bundle) {
                    Timber.d("QBSession -> $session, Bundle -> $params")
                    // The Single succeeds as soon as the session exists; the chat login below
                    // continues after that, and its outcome is only logged and never reaches the
                    // subscriber.
                    emitter.onSuccess(session)
                    // Copy the session's user id onto the user so the chat login uses the same
                    // account.
                    user.id = session.userId
                    chatService.login(user, object : QBEntityCallback<Void> {
                        override fun onSuccess(p0: Void?, bundle: Bundle) {
                            Timber.d("Bundle -> $bundle")

                            /// enable pushes from server
                            val context = ProjectApplication.component().application().applicationContext
                            // Push subscription happens only after chat login succeeds.
                            SubscribeService.subscribeToPushes(context, true)
                        }

                        override fun onError(e: QBResponseException) {
                            Timber.e(e)
                        }
                    })
                }

                // Only a session creation failure reaches the subscriber as an error.
                override fun onError(errors: QBResponseException) {
                    emitter.onError(errors)
                }
            })
        }
    }

    fun logout() {
        val chatService = QBChatService.getInstance()
        if (!chatService.isLoggedIn) { return }
        chatService.logout(object : QBEntityCallback<Void> {
            override fun onSuccess(p0: Void?, p1: Bundle?) {
                // destroy runs only once logout has succeeded; on failure the service is left as
                // it is and the error is logged.
                chatService.destroy()
            }

            override fun onError(errors: QBResponseException) {
                Timber.e(errors)
            }
        })
    }

    fun checkSignIn(): Boolean {
        // True once the session manager holds parameters; this does not check the chat connection.
        return QBSessionManager.getInstance().sessionParameters != null
    }

    private fun GetChatCredentialsResponse.toQbUser(): QBUser {
        return QBUser(this.login(), this.password())
    }

}
