/*
 * Declares an invokable source of QuickBlox sessions, delivered as an observable.
 */
package ru.veltania.mytech.domain.interactors.chat.sesssion.create

import com.quickblox.auth.session.QBSession

import io.reactivex.Observable

interface CreateSession {
    operator fun invoke(): Observable<QBSession>
}
