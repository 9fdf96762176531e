/*
 * Creates a QuickBlox session by reading chat credentials from the repository and applying the
 * shared scheduler transformer. It then turns each credentials response into a session through
 * QbAuthHelper.createSession.
 */
package ru.veltania.mytech.domain.interactors.chat.sesssion.create

import com.quickblox.auth.session.QBSession

import io.reactivex.Observable

import ru.veltania.mytech.data.repositories.chat.ChatRepositoryImpl
import ru.veltania.mytech.data.rx.SchedulerTransformer
import ru.veltania.mytech.quickblox.QbAuthHelper

class CreateSessionUseCase(
    private val chatRepository: ChatRepositoryImpl
) : CreateSession {
    override fun invoke(): Observable<QBSession> {
        return chatRepository.credentials
            .compose(SchedulerTransformer.getInstance())
            .flatMapSingle(QbAuthHelper::createSession)
    }
}
