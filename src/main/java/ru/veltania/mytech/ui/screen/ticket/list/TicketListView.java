/*
 * Declares the ticket-list screen's view calls and, through StateStrategyType annotations, how the
 * view state queues each one for views that attach later. The interface-level annotation makes
 * AddToEndSingleStrategy the default, so unannotated methods such as setPaginationEnd,
 * initAdapterTab and the banner calls keep only their latest call.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.content.DialogInterface;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.base.strategies.RemoveAllWithTagStrategy;
import ru.veltania.mytech.data.model.Banner;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface TicketListView extends BaseView {

    @StateStrategyType(value = ChangeViewStateStrategy.class)
    void showLoading();

    @StateStrategyType(value = ChangeViewStateStrategy.class)
    void showContent();

    @StateStrategyType(value = ChangeViewStateStrategy.class)
    void showEmpty();

    void setPaginationEnd(boolean end);

    /**
     * The explicit tag "add" replaces the method-name tag so item pages, item updates and clearing
     * share one tag group; the three annotations must keep the same tag.
     */
    @StateStrategyType(tag = "add", value = AddToEndStrategy.class)
    void addItems(List<TicketListModel> tickets);

    @StateStrategyType(tag = "add", value = RemoveAllWithTagStrategy.class)
    void clearAdapterItems();

    /**
     * Navigation calls use SkipStrategy, so they run only on views attached at that moment and are
     * never replayed on reattach.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void openTicketSingleScreen(int position, Ticket ticket);

    @StateStrategyType(value = SkipStrategy.class)
    void openChatScreen(User supportUser, Ticket ticket);

    @StateStrategyType(value = SkipStrategy.class)
    void openEditTicketScreen(Ticket ticket);

    void initAdapterTab(MainTicketsTab tab);

    @StateStrategyType(tag = "add", value = AddToEndStrategy.class)
    void updateItemWithDialog(String dialogId);

    void showBanners(List<Banner> banners);

    void hideBanners();

    void hideEmptyView();

    @StateStrategyType(value = SkipStrategy.class)
    void openBannerLink(Banner banner);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showPromotionDialog(DialogInterface.OnClickListener clickListener);

    @StateStrategyType(value = SkipStrategy.class)
    void openGooglePlay();
}
