/*
 * Declares the ticket-creation screen's view contract, whose calls TicketCreateView$$State queues
 * according to strategy. The interface default is AddToEndSingleStrategy, which keeps the last
 * value of each setter for replay; the three methods marked SkipStrategy are one-time events that
 * reach only a view attached at call time.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.google.android.gms.maps.model.LatLng;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Customer;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface TicketCreateView extends BaseView {

    void setTime(String time);

    void setDate(String date);

    void showFormError(int formError);

    void hideFormError();

    @StateStrategyType(SkipStrategy.class)
    void successTicketCreate();

    /**
     * The parameter is named customer here and profile in the state class; Java matches arguments
     * by position, so the names need not agree.
     */
    void setProfile(Customer customer);

    void setDataFromTicket(Ticket ticket);

    void setRequestAddress(String homeAddress);

    void setAddressHintsVisibility(boolean isVisible);

    @StateStrategyType(SkipStrategy.class)
    void openChooseOnMapScreen(int requestCode, LatLng latLng);

    @StateStrategyType(SkipStrategy.class)
    void openPlacePicker(int requestCode);
}
