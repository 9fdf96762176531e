/*
 * Contract for assigning a technician to a ticket's chat, emitting a string result.
 */
package ru.veltania.mytech.domain.interactors.chat.technician

import io.reactivex.Observable

interface SelectTechnicianForChat {
    operator fun invoke(ticketId: Int, technicianId: Int): Observable<String>
}
