/*
 * Records each call on the ticket-list view as a command object and forwards it to every attached
 * view, so a view that attaches later can be brought up to date. Every interface method builds its
 * command, hands it to the command queue's beforeApply, returns early when no view is attached,
 * calls the same method on each view in mViews, and then hands the command to afterApply. Each
 * nested command class keeps the call's arguments in final fields, passes a tag and a strategy to
 * its superclass constructor, and in apply repeats the call on one view. The strategy chosen for
 * each command decides whether it stays queued for replay, replaces an earlier one, or is never
 * stored.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.base.strategies.RemoveAllWithTagStrategy;
import ru.veltania.mytech.data.model.Banner;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsTab;

/**
 * Extends MvpViewState, which supplies mViews, mViewCommands and hasNotView; implementing
 * TicketListView lets a presenter call this object in place of the view itself.
 */
public class TicketListView$$State extends MvpViewState<TicketListView> implements TicketListView {

    @Override
    public void showLoading() {
        // The command is built even when no view is attached, because the queue, not the view, is
        // what holds it for later.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply comes before the view check so the strategy can queue the command while no
        // view is attached; otherwise a view attaching later would never see this call.
        mViewCommands.beforeApply(showLoadingCommand);

        // With no view attached the method stops here, so afterApply is skipped and whatever
        // beforeApply queued stays in place for replay when a view attaches.
        if (hasNotView()) {
            return;
        }

        // mViews may hold more than one view, and each one gets the same call.
        for (TicketListView view : mViews) {
            view.showLoading();
        }

        // afterApply runs only after the views have handled the call; strategies that keep a
        // command for a single run, such as OneExecutionStateStrategy, remove it from the queue at
        // this point.
        mViewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showContent() {
        // Same sequence as showLoading; showLoading, showContent and showEmpty all use
        // ChangeViewStateStrategy, so these three calls are queued under one rule.
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showEmpty() {
        // Queued under ChangeViewStateStrategy like showLoading and showContent.
        ShowEmptyCommand showEmptyCommand = new ShowEmptyCommand();
        mViewCommands.beforeApply(showEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showEmpty();
        }

        mViewCommands.afterApply(showEmptyCommand);
    }

    @Override
    public void setPaginationEnd(boolean end) {
        // The flag is captured in the command so a replay passes the same value; under
        // AddToEndSingleStrategy, calling with false and then true leaves only the true command
        // queued.
        SetPaginationEndCommand setPaginationEndCommand = new SetPaginationEndCommand(end);
        mViewCommands.beforeApply(setPaginationEndCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.setPaginationEnd(end);
        }

        mViewCommands.afterApply(setPaginationEndCommand);
    }

    @Override
    public void addItems(List<TicketListModel> tickets) {
        // The command keeps the caller's list reference as is, so a replay delivers that same list
        // object, including any changes made to it after this call. Under AddToEndStrategy every
        // call is kept: three calls while detached queue three commands that replay in the same
        // order on attach.
        AddItemsCommand addItemsCommand = new AddItemsCommand(tickets);
        mViewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.addItems(tickets);
        }

        mViewCommands.afterApply(addItemsCommand);
    }

    @Override
    public void clearAdapterItems() {
        // Its command is tagged "add", the tag that addItems and updateItemWithDialog also use, so
        // RemoveAllWithTagStrategy sees the commands those two queue as the same tag group.
        ClearAdapterItemsCommand clearAdapterItemsCommand = new ClearAdapterItemsCommand();
        mViewCommands.beforeApply(clearAdapterItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.clearAdapterItems();
        }

        mViewCommands.afterApply(clearAdapterItemsCommand);
    }

    @Override
    public void openTicketSingleScreen(int position, Ticket ticket) {
        // SkipStrategy never stores the command, so this navigation reaches only views attached at
        // call time and is not replayed on a later attach.
        OpenTicketSingleScreenCommand openTicketSingleScreenCommand = new OpenTicketSingleScreenCommand(position, ticket);
        mViewCommands.beforeApply(openTicketSingleScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.openTicketSingleScreen(position, ticket);
        }

        mViewCommands.afterApply(openTicketSingleScreenCommand);
    }

    @Override
    public void openChatScreen(User supportUser, Ticket ticket) {
        // Also under SkipStrategy: lost if no view is attached, never repeated when a view
        // attaches.
        OpenChatScreenCommand openChatScreenCommand = new OpenChatScreenCommand(supportUser, ticket);
        mViewCommands.beforeApply(openChatScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.openChatScreen(supportUser, ticket);
        }

        mViewCommands.afterApply(openChatScreenCommand);
    }

    @Override
    public void openEditTicketScreen(Ticket ticket) {
        // SkipStrategy again, so the edit screen opens only on views present now.
        OpenEditTicketScreenCommand openEditTicketScreenCommand = new OpenEditTicketScreenCommand(ticket);
        mViewCommands.beforeApply(openEditTicketScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.openEditTicketScreen(ticket);
        }

        mViewCommands.afterApply(openEditTicketScreenCommand);
    }

    @Override
    public void initAdapterTab(MainTicketsTab tab) {
        // The tab is captured so a view attaching later is set up for the same tab; with
        // AddToEndSingleStrategy repeated calls keep only the latest tab.
        InitAdapterTabCommand initAdapterTabCommand = new InitAdapterTabCommand(tab);
        mViewCommands.beforeApply(initAdapterTabCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.initAdapterTab(tab);
        }

        mViewCommands.afterApply(initAdapterTabCommand);
    }

    @Override
    public void updateItemWithDialog(String dialogId) {
        // Tagged "add" with AddToEndStrategy, so each update queues after earlier item pages in
        // call order and belongs to the tag group that clearAdapterItems uses.
        UpdateItemWithDialogCommand updateItemWithDialogCommand = new UpdateItemWithDialogCommand(dialogId);
        mViewCommands.beforeApply(updateItemWithDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.updateItemWithDialog(dialogId);
        }

        mViewCommands.afterApply(updateItemWithDialogCommand);
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // AddToEndSingleStrategy drops an earlier queued command of the same class, so only the
        // newest banner list is replayed; showBanners and hideBanners are different classes, so
        // neither one removes the other from the queue.
        ShowBannersCommand showBannersCommand = new ShowBannersCommand(banners);
        mViewCommands.beforeApply(showBannersCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showBanners(banners);
        }

        mViewCommands.afterApply(showBannersCommand);
    }

    @Override
    public void hideBanners() {
        // Kept once under AddToEndSingleStrategy; it sits in the queue alongside the latest
        // showBanners command rather than replacing it.
        HideBannersCommand hideBannersCommand = new HideBannersCommand();
        mViewCommands.beforeApply(hideBannersCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.hideBanners();
        }

        mViewCommands.afterApply(hideBannersCommand);
    }

    @Override
    public void hideEmptyView() {
        // Only the newest hideEmptyView command is kept under AddToEndSingleStrategy.
        HideEmptyViewCommand hideEmptyViewCommand = new HideEmptyViewCommand();
        mViewCommands.beforeApply(hideEmptyViewCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.hideEmptyView();
        }

        mViewCommands.afterApply(hideEmptyViewCommand);
    }

    @Override
    public void openBannerLink(Banner banner) {
        // SkipStrategy: the link opens only on views attached now and is not stored.
        OpenBannerLinkCommand openBannerLinkCommand = new OpenBannerLinkCommand(banner);
        mViewCommands.beforeApply(openBannerLinkCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.openBannerLink(banner);
        }

        mViewCommands.afterApply(openBannerLinkCommand);
    }

    @Override
    public void showPromotionDialog(DialogInterface.OnClickListener clickListener) {
        // OneExecutionStateStrategy queues this in beforeApply, so a dialog requested while
        // detached is shown once when a view attaches; afterApply then removes it so it does not
        // appear again on the next attach. The listener is held by the command until then.
        ShowPromotionDialogCommand showPromotionDialogCommand = new ShowPromotionDialogCommand(clickListener);
        mViewCommands.beforeApply(showPromotionDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showPromotionDialog(clickListener);
        }

        mViewCommands.afterApply(showPromotionDialogCommand);
    }

    @Override
    public void openGooglePlay() {
        // Not stored under SkipStrategy, so it has no effect while no view is attached.
        OpenGooglePlayCommand openGooglePlayCommand = new OpenGooglePlayCommand();
        mViewCommands.beforeApply(openGooglePlayCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.openGooglePlay();
        }

        mViewCommands.afterApply(openGooglePlayCommand);
    }

    @Override
    public void showInfoDialog(int message) {
        // Both showInfoDialog overloads carry the tag "showInfoDialog" but use separate command
        // classes, and each runs once under OneExecutionStateStrategy.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    @Override
    public void showInfoDialog(int message, final DialogInterface.OnClickListener listener) {
        // The listener rides in ShowInfoDialog1Command together with the message id until the
        // command is applied.
        ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    @Override
    public void showErrorDialog(int message) {
        // The three showErrorDialog overloads map to ShowErrorDialogCommand,
        // ShowErrorDialog1Command and ShowErrorDialog2Command, all tagged "showErrorDialog" and
        // all run once.
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showErrorDialog(String message) {
        // String-message overload; queued once like the int version.
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        // The listener is kept with the message until a view shows the dialog.
        ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    @Override
    public void beginDelayedTransition(Transition transition) {
        // SkipStrategy: the Transition is applied only to views attached now and is not queued or
        // replayed.
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    @Override
    public void dismissDialog() {
        // Not queued: a dismiss sent while detached is lost, so a dialog queued earlier under
        // OneExecutionStateStrategy is still shown when a view attaches.
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    @Override
    public void beginDelayedAutoTransition() {
        // Both beginDelayedAutoTransition overloads use the tag "beginDelayedAutoTransition" and
        // SkipStrategy, so neither is replayed.
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    @Override
    public void beginDelayedAutoTransition(int duration) {
        // The duration reaches only the views attached at call time.
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    @Override
    public void showNoInternetConnectionError() {
        // Runs once under OneExecutionStateStrategy; if no view is attached it waits in the queue
        // and is shown on the next attach.
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    @Override
    public void showServerError() {
        // Same one-shot rule as the other error calls.
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showRestError(RestException e) {
        // The exception object is held by the command until a view handles it once.
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (TicketListView view : mViews) {
            view.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Replays showLoading under the tag "showLoading" with the project's ChangeViewStateStrategy.
     */
    public class ShowLoadingCommand extends ViewCommand<TicketListView> {
        ShowLoadingCommand() {
            super("showLoading", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Tag "showContent", with the same strategy as the loading and empty commands.
     */
    public class ShowContentCommand extends ViewCommand<TicketListView> {
        ShowContentCommand() {
            super("showContent", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * Tag "showEmpty", with the same strategy as the loading and content commands.
     */
    public class ShowEmptyCommand extends ViewCommand<TicketListView> {
        ShowEmptyCommand() {
            super("showEmpty", ChangeViewStateStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * Keeps the latest pagination flag so a replay restores it.
     */
    public class SetPaginationEndCommand extends ViewCommand<TicketListView> {
        public final boolean isEnd;

        SetPaginationEndCommand(boolean isEnd) {
            super("setPaginationEnd", AddToEndSingleStrategy.class);
            this.isEnd = isEnd;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.setPaginationEnd(isEnd);
        }
    }

    /**
     * Its tag is "add" rather than the method name, matching the interface annotation; changing
     * one without the other would split it from the clear and update commands.
     */
    public class AddItemsCommand extends ViewCommand<TicketListView> {
        public final List<TicketListModel> tickets;

        AddItemsCommand(List<TicketListModel> tickets) {
            super("add", AddToEndStrategy.class);
            this.tickets = tickets;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.addItems(tickets);
        }
    }

    /**
     * Shares the "add" tag with AddItemsCommand and UpdateItemWithDialogCommand;
     * RemoveAllWithTagStrategy works on commands by that tag.
     */
    public class ClearAdapterItemsCommand extends ViewCommand<TicketListView> {
        ClearAdapterItemsCommand() {
            super("add", RemoveAllWithTagStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.clearAdapterItems();
        }
    }

    /**
     * Holds the list position and the ticket for the single-ticket screen.
     */
    public class OpenTicketSingleScreenCommand extends ViewCommand<TicketListView> {
        public final int position;

        public final Ticket ticket;

        OpenTicketSingleScreenCommand(int position, Ticket ticket) {
            super("openTicketSingleScreen", SkipStrategy.class);
            this.position = position;
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.openTicketSingleScreen(position, ticket);
        }
    }

    /**
     * The field is named user while the interface parameter is supportUser; apply passes it as the
     * first argument.
     */
    public class OpenChatScreenCommand extends ViewCommand<TicketListView> {
        public final User user;

        public final Ticket ticket;

        OpenChatScreenCommand(User user, Ticket ticket) {
            super("openChatScreen", SkipStrategy.class);
            this.user = user;
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.openChatScreen(user, ticket);
        }
    }

    public class OpenEditTicketScreenCommand extends ViewCommand<TicketListView> {
        public final Ticket ticket;

        OpenEditTicketScreenCommand(Ticket ticket) {
            super("openEditTicketScreen", SkipStrategy.class);
            this.ticket = ticket;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.openEditTicketScreen(ticket);
        }
    }

    /**
     * Keeps the latest tab so a reattached view is set up with it.
     */
    public class InitAdapterTabCommand extends ViewCommand<TicketListView> {
        public final MainTicketsTab tab;

        InitAdapterTabCommand(MainTicketsTab tab) {
            super("initAdapterTab", AddToEndSingleStrategy.class);
            this.tab = tab;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.initAdapterTab(tab);
        }
    }

    /**
     * Carries only the dialog id; queued under the shared "add" tag.
     */
    public class UpdateItemWithDialogCommand extends ViewCommand<TicketListView> {
        public final String dialogId;

        UpdateItemWithDialogCommand(String dialogId) {
            super("add", AddToEndStrategy.class);
            this.dialogId = dialogId;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.updateItemWithDialog(dialogId);
        }
    }

    /**
     * Keeps the banner list reference passed to showBanners.
     */
    public class ShowBannersCommand extends ViewCommand<TicketListView> {
        public final List<Banner> banners;

        ShowBannersCommand(List<Banner> banners) {
            super("showBanners", AddToEndSingleStrategy.class);
            this.banners = banners;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showBanners(banners);
        }
    }

    public class HideBannersCommand extends ViewCommand<TicketListView> {
        HideBannersCommand() {
            super("hideBanners", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.hideBanners();
        }
    }

    public class HideEmptyViewCommand extends ViewCommand<TicketListView> {
        HideEmptyViewCommand() {
            super("hideEmptyView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.hideEmptyView();
        }
    }

    /**
     * Holds the banner whose link is opened.
     */
    public class OpenBannerLinkCommand extends ViewCommand<TicketListView> {
        public final Banner banner;

        OpenBannerLinkCommand(Banner banner) {
            super("openBannerLink", SkipStrategy.class);
            this.banner = banner;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.openBannerLink(banner);
        }
    }

    /**
     * Holds the click listener until the dialog runs once.
     */
    public class ShowPromotionDialogCommand extends ViewCommand<TicketListView> {
        public final DialogInterface.OnClickListener listener;

        ShowPromotionDialogCommand(DialogInterface.OnClickListener listener) {
            super("showPromotionDialog", OneExecutionStateStrategy.class);
            this.listener = listener;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showPromotionDialog(listener);
        }
    }

    public class OpenGooglePlayCommand extends ViewCommand<TicketListView> {
        OpenGooglePlayCommand() {
            super("openGooglePlay", SkipStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.openGooglePlay();
        }
    }

    /**
     * Message id for the info dialog without a listener.
     */
    public class ShowInfoDialogCommand extends ViewCommand<TicketListView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showInfoDialog(message);
        }
    }

    /**
     * The 1 suffix separates this overload's command class from ShowInfoDialogCommand; both use
     * the tag "showInfoDialog".
     */
    public class ShowInfoDialog1Command extends ViewCommand<TicketListView> {
        public final int message;

        public final DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showInfoDialog(message, listener);
        }
    }

    /**
     * Int-message error dialog, run once.
     */
    public class ShowErrorDialogCommand extends ViewCommand<TicketListView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * String-message error dialog, sharing the "showErrorDialog" tag.
     */
    public class ShowErrorDialog1Command extends ViewCommand<TicketListView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * String message plus listener, the third command for the "showErrorDialog" tag.
     */
    public class ShowErrorDialog2Command extends ViewCommand<TicketListView> {
        public final String message;

        public final DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showErrorDialog(message, listener);
        }
    }

    /**
     * Holds the Transition passed through to the view.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<TicketListView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.beginDelayedTransition(transition);
        }
    }

    public class DismissDialogCommand extends ViewCommand<TicketListView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.dismissDialog();
        }
    }

    /**
     * No-argument form; it shares its tag with BeginDelayedAutoTransition1Command.
     */
    public class BeginDelayedAutoTransitionCommand extends ViewCommand<TicketListView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.beginDelayedAutoTransition();
        }
    }

    /**
     * Carries the duration for the overload that takes an int.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<TicketListView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.beginDelayedAutoTransition(duration);
        }
    }

    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<TicketListView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showNoInternetConnectionError();
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<TicketListView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showServerError();
        }
    }

    /**
     * Keeps the RestException instance for the single run under OneExecutionStateStrategy.
     */
    public class ShowRestErrorCommand extends ViewCommand<TicketListView> {
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(TicketListView mvpView) {
            mvpView.showRestError(e);
        }
    }
}
