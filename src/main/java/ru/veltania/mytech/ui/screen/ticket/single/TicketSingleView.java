/*
 * Declares the single-ticket screen's view calls and, through annotations, how each is remembered
 * for replay. A method with its own @StateStrategyType uses that strategy, and the rest fall back
 * to the interface default. The tag and strategy chosen here must match what the matching command
 * in TicketSingleView$$State passes to its constructor.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.base.strategies.AddToStartSingleStrategy;
import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.base.strategies.RemoveAllWithTagStrategy;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.common.user.controller.UserType;

/**
 * This default applies to inflateMapMenu, initHeader, setPaginationEnd and setUserType, which have
 * no annotation of their own.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface TicketSingleView extends BaseView {

    void inflateMapMenu();

    void initHeader(Ticket ticket);

    @StateStrategyType(AddToStartSingleStrategy.class)
    void expandExpandableView(boolean expand);

    @StateStrategyType(SkipStrategy.class)
    void blockScroll(boolean isBlock);

    /**
     * Overrides the inherited declarations only to give showLoading and showContent
     * ChangeViewStateStrategy, the same strategy showEmpty uses.
     */
    @Override
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showLoading();

    @Override
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showContent();

    @StateStrategyType(ChangeViewStateStrategy.class)
    void showEmpty();

    void setPaginationEnd(boolean isEnd);

    /**
     * The shared tag "add" ties addItems, clearAdapterItems and updateItemWithDialog together.
     * Their strategies act on one group of queued commands.
     */
    @StateStrategyType(tag = "add", value = AddToEndStrategy.class)
    void addItems(List<TicketSingleModel> ticketSingleModels);

    @StateStrategyType(tag = "add", value = RemoveAllWithTagStrategy.class)
    void clearAdapterItems();

    /**
     * Navigation methods use SkipStrategy, so they are never replayed onto a view attached later.
     */
    @StateStrategyType(SkipStrategy.class)
    void openChatScreen(User interlocutor, Ticket ticket);

    @StateStrategyType(SkipStrategy.class)
    void openMapScreen(Ticket ticket);

    @StateStrategyType(SkipStrategy.class)
    void openOtherProfileScreen(User user);

    @StateStrategyType(SkipStrategy.class)
    void openMainTicketsScreen();

    @StateStrategyType(SkipStrategy.class)
    void openReviewTechnicianDialog(UserType currentUserType, int ticketId);

    void setUserType(UserType userType, Ticket ticket);

    @StateStrategyType(tag = "add", value = AddToEndStrategy.class)
    void updateItemWithDialog(String lastDialogId);

    /**
     * No tag is set, so updateUser commands are kept apart from the "add" group.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void updateUser(Technician newUser);
}
