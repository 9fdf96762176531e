package ru.veltania.mytech.data.repositories.chat

import android.os.Bundle

import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

import ru.veltania.mytech.ApplicationScope
import ru.veltania.mytech.data.repositories.CustomerTicketRepository
import ru.veltania.mytech.data.repositories.ResourcesRepository
import ru.veltania.mytech.data.repositories.TechnicianTicketRepository
import ru.veltania.mytech.data.rest.repositories.ChatRestRepository
import ru.veltania.mytech.data.rest.response.GetChatCredentialsResponse
import ru.veltania.mytech.domain.repositories.ChatRepository
import ru.veltania.mytech.quickblox.QbChatServiceHelper
import ru.veltania.mytech.ui.common.user.controller.UserController
import ru.veltania.mytech.ui.common.user.controller.UserType

@ApplicationScope
class ChatRepositoryImpl @Inject constructor(
    private val mRestService: ChatRestRepository,
    private val mCustomerTicketRepository: CustomerTicketRepository,
    private val userController: UserController,
    private val resourcesRepository: ResourcesRepository,
    private val technicianTicketRepository: TechnicianTicketRepository
) : ChatRepository {

    val credentials: Observable<GetChatCredentialsResponse> get() {
        return userController.userType?.let {
            when (it) {
                UserType.CUSTOMER -> mRestService.customerCredentials
                UserType.TECHNICIAN -> mRestService.technicianCredentials
                else -> Observable.error(IllegalStateException("User type not specified"))
            }
        } ?: Observable.error(IllegalStateException("User type not specified"))
    }

    fun sendMessage(message: QBChatMessage): Flowable<QBChatMessage> {
        return QbChatServiceHelper.sendMessage(message)
    }

    fun sendSystemMessage(message: QBChatMessage): Flowable<QBChatMessage> {
        return QbChatServiceHelper.sendSystemMessage(message)
    }

    fun loadDialogFromNetwork(dialogId: String): Flowable<QBChatDialog> {
        return QbChatServiceHelper.getDialogById(dialogId)
    }

    fun loadChatMessagesByDialog(dialogId: String): Flowable<List<QBChatMessage>> {
        return QbChatServiceHelper.loadDialogHistory(dialogId)
    }

    override fun getTotalUnreadMessagesCount(dialogsIds: Set<String>): Observable<Int> {
        val bundle = Bundle()
        return Observable.create { emitter ->
            QBRestChatService.getTotalUnreadMessagesCount(dialogsIds, bundle)
                .performAsync(object : QBEntityCallback<Int> {
                    override fun onSuccess(unreadMessagesCount: Int, bundle: Bundle) {
                        emitter.onNext(unreadMessagesCount)
                    }

                    override fun onError(e: QBResponseException) {
                        emitter.tryOnError(e)
                    }
                })
        }
    }
}
