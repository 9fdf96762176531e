/*
 * Implements technician selection by passing the ticket and technician ids unchanged to the
 * customer ticket repository and returning its Observable as is, with no checks or scheduling of
 * its own.
 */
package ru.veltania.mytech.domain.interactors.chat.technician

import io.reactivex.Observable

import ru.veltania.mytech.data.repositories.CustomerTicketRepository

class SelectTechnicianForChatUseCase(private val customerTicketRepository: CustomerTicketRepository) : SelectTechnicianForChat {
    override fun invoke(ticketId: Int, technicianId: Int): Observable<String> {
        return customerTicketRepository.selectTechnician(ticketId, technicianId)
    }
}
