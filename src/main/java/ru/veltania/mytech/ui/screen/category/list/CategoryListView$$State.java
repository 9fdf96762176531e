/*
 * Records each call made to the category list view and forwards it to the attached views, so Moxy
 * can replay state to a view that attaches later. Each interface method wraps its arguments in a
 * ViewCommand and hands it to mViewCommands.beforeApply so the command's strategy can queue it or
 * not; it then calls every attached view and finally calls afterApply. Each nested command fixes a
 * tag and a strategy: AddToEndSingle replaces an earlier command with the same tag, AddToEnd
 * always appends, OneExecutionState keeps a command only until it runs once, and Skip never keeps
 * it.
 */
package ru.veltania.mytech.ui.screen.category.list;

import android.content.DialogInterface;
import android.transition.Transition;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

/**
 * Generated code
 */

public class CategoryListView$$State extends MvpViewState<CategoryListView> implements CategoryListView {
    /**
     * Marks that no further pages exist; AddToEndSingle keeps only the newest such command, so a
     * re-attached view receives it once.
     */
    @Override
    public void setPaginationEnd() {
        SetPaginationEndCommand setPaginationEndCommand = new SetPaginationEndCommand();
        // beforeApply runs before the view check so the strategy records the command even when no
        // view is attached.
        mViewCommands.beforeApply(setPaginationEndCommand);

        // Without a view, forwarding and afterApply are skipped, and whatever beforeApply queued
        // is replayed on the next attach.
        if (hasNotView()) {
            return;
        }


        // Every currently attached view gets the call, not just one.
        for (CategoryListView mView : mViews) {
            mView.setPaginationEnd();
        }

        // afterApply lets the strategy prune the command after delivery; OneExecutionState drops
        // it here, while the other strategies used in this class leave the queue as it is.
        mViewCommands.afterApply(setPaginationEndCommand);
    }

    /**
     * AddToEnd keeps each page's list in call order, so a view attaching later replays all pages;
     * for example, pages 1, 2 and 3 come back as three addItems calls.
     */
    @Override
    public void addItems(List<Category> categories) {
        // The command keeps the caller's list reference exactly as given.
        AddItemsCommand addItemsCommand = new AddItemsCommand(categories);
        mViewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.addItems(categories);
        }

        mViewCommands.afterApply(addItemsCommand);
    }

    /**
     * Skip: the command is not queued, so a call made while no view is attached is lost rather
     * than replayed.
     */
    @Override
    public void openTicketCreateScreen(Category category) {
        OpenTicketCreateScreenCommand openTicketCreateScreenCommand = new OpenTicketCreateScreenCommand(category);
        mViewCommands.beforeApply(openTicketCreateScreenCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.openTicketCreateScreen(category);
        }

        mViewCommands.afterApply(openTicketCreateScreenCommand);
    }

    /**
     * Shares the viewState tag with showContent, so queueing one removes the other and only the
     * latest of loading or content is restored.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        mViewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showLoading();
        }

        mViewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replaces a queued showLoading through the shared viewState tag.
     */
    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showContent();
        }

        mViewCommands.afterApply(showContentCommand);
    }

    /**
     * OneExecutionState: the command stays queued until a view runs it and is then removed by
     * afterApply; if called while detached, the dialog shows on the next attach only.
     */
    @Override
    public void showInfoDialog(int message) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(message);
        mViewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showInfoDialog(message);
        }

        mViewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * The click listener is stored in the command, so a replayed dialog calls back the same
     * listener object.
     */
    @Override
    public void showInfoDialog(int message, DialogInterface.OnClickListener listener) {
        ShowInfoDialog1Command showInfoDialog1Command = new ShowInfoDialog1Command(message, listener);
        mViewCommands.beforeApply(showInfoDialog1Command);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showInfoDialog(message, listener);
        }

        mViewCommands.afterApply(showInfoDialog1Command);
    }

    /**
     * Same one-shot rule as showInfoDialog, with the message passed as an int.
     */
    @Override
    public void showErrorDialog(int message) {
        ShowErrorDialogCommand showErrorDialogCommand = new ShowErrorDialogCommand(message);
        mViewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialogCommand);
    }

    /**
     * CategoryListPresenter sends load failures here with the throwable's message.
     */
    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialog1Command showErrorDialog1Command = new ShowErrorDialog1Command(message);
        mViewCommands.beforeApply(showErrorDialog1Command);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showErrorDialog(message);
        }

        mViewCommands.afterApply(showErrorDialog1Command);
    }

    /**
     * All three showErrorDialog overloads share the tag showErrorDialog; under OneExecutionState
     * that tag does not merge them, so each call is kept separately.
     */
    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener listener) {
        ShowErrorDialog2Command showErrorDialog2Command = new ShowErrorDialog2Command(message, listener);
        mViewCommands.beforeApply(showErrorDialog2Command);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showErrorDialog(message, listener);
        }

        mViewCommands.afterApply(showErrorDialog2Command);
    }

    /**
     * Skip: only the views attached right now run the transition, and nothing is replayed.
     */
    @Override
    public void beginDelayedTransition(Transition transition) {
        BeginDelayedTransitionCommand beginDelayedTransitionCommand = new BeginDelayedTransitionCommand(transition);
        mViewCommands.beforeApply(beginDelayedTransitionCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.beginDelayedTransition(transition);
        }

        mViewCommands.afterApply(beginDelayedTransitionCommand);
    }

    /**
     * Skip: a dismiss issued with no view attached is not replayed, while one-shot dialog commands
     * queued in that time still are.
     */
    @Override
    public void dismissDialog() {
        DismissDialogCommand dismissDialogCommand = new DismissDialogCommand();
        mViewCommands.beforeApply(dismissDialogCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.dismissDialog();
        }

        mViewCommands.afterApply(dismissDialogCommand);
    }

    /**
     * Skip strategy with a tag shared with the int overload; nothing is kept for replay.
     */
    @Override
    public void beginDelayedAutoTransition() {
        BeginDelayedAutoTransitionCommand beginDelayedAutoTransitionCommand = new BeginDelayedAutoTransitionCommand();
        mViewCommands.beforeApply(beginDelayedAutoTransitionCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.beginDelayedAutoTransition();
        }

        mViewCommands.afterApply(beginDelayedAutoTransitionCommand);
    }

    /**
     * The duration is passed unchanged to each attached view.
     */
    @Override
    public void beginDelayedAutoTransition(int duration) {
        BeginDelayedAutoTransition1Command beginDelayedAutoTransition1Command = new BeginDelayedAutoTransition1Command(duration);
        mViewCommands.beforeApply(beginDelayedAutoTransition1Command);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.beginDelayedAutoTransition(duration);
        }

        mViewCommands.afterApply(beginDelayedAutoTransition1Command);
    }

    /**
     * One-shot like the dialogs: the command is queued if no view is attached and dropped after
     * its first run.
     */
    @Override
    public void showNoInternetConnectionError() {
        ShowNoInternetConnectionErrorCommand showNoInternetConnectionErrorCommand = new ShowNoInternetConnectionErrorCommand();
        mViewCommands.beforeApply(showNoInternetConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showNoInternetConnectionError();
        }

        mViewCommands.afterApply(showNoInternetConnectionErrorCommand);
    }

    /**
     * Same one-shot handling as showNoInternetConnectionError.
     */
    @Override
    public void showServerError() {
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand();
        mViewCommands.beforeApply(showServerErrorCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showServerError();
        }

        mViewCommands.afterApply(showServerErrorCommand);
    }

    /**
     * The RestException object itself is stored and replayed, not a message derived from it.
     */
    @Override
    public void showRestError(RestException e) {
        ShowRestErrorCommand showRestErrorCommand = new ShowRestErrorCommand(e);
        mViewCommands.beforeApply(showRestErrorCommand);

        if (hasNotView()) {
            return;
        }


        for (CategoryListView mView : mViews) {
            mView.showRestError(e);
        }

        mViewCommands.afterApply(showRestErrorCommand);
    }

    /**
     * Its tag and AddToEndSingle strategy let a newer instance replace an older one in the queue.
     */
    public class SetPaginationEndCommand extends ViewCommand<CategoryListView> {
        SetPaginationEndCommand() {
            super("setPaginationEnd", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.setPaginationEnd();
        }
    }

    /**
     * Holds one page of categories; under AddToEnd, instances accumulate, one per call.
     */
    public class AddItemsCommand extends ViewCommand<CategoryListView> {
        public final List<Category> categories;

        AddItemsCommand(List<Category> categories) {
            super("addItems", AddToEndStrategy.class);
            this.categories = categories;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.addItems(categories);
        }
    }

    /**
     * SkipStrategy does not store this command; it carries the category only through the live
     * call.
     */
    public class OpenTicketCreateScreenCommand extends ViewCommand<CategoryListView> {
        public final Category category;

        OpenTicketCreateScreenCommand(Category category) {
            super("openTicketCreateScreen", SkipStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.openTicketCreateScreen(category);
        }
    }

    /**
     * The tag viewState, not the method name, is what links this command to ShowContentCommand; if
     * either tag changes, loading and content no longer replace each other.
     */
    public class ShowLoadingCommand extends ViewCommand<CategoryListView> {
        ShowLoadingCommand() {
            super("viewState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showLoading();
        }
    }

    /**
     * Counterpart of ShowLoadingCommand under the same viewState tag.
     */
    public class ShowContentCommand extends ViewCommand<CategoryListView> {
        ShowContentCommand() {
            super("viewState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showContent();
        }
    }

    /**
     * Removed from the queue once applied, so a later attach does not show the same dialog again.
     */
    public class ShowInfoDialogCommand extends ViewCommand<CategoryListView> {
        public final int message;

        ShowInfoDialogCommand(int message) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showInfoDialog(message);
        }
    }

    /**
     * The suffix 1 only separates this overload's class from the single-argument one.
     */
    public class ShowInfoDialog1Command extends ViewCommand<CategoryListView> {
        public final int message;

        public final DialogInterface.OnClickListener listener;

        ShowInfoDialog1Command(int message, DialogInterface.OnClickListener listener) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showInfoDialog(message, listener);
        }
    }

    /**
     * The int overload of showErrorDialog, handled one-shot like the info dialogs.
     */
    public class ShowErrorDialogCommand extends ViewCommand<CategoryListView> {
        public final int message;

        ShowErrorDialogCommand(int message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showErrorDialog(message);
        }
    }

    /**
     * The suffixes 1 and 2 likewise mark the String and the String-plus-listener overloads.
     */
    public class ShowErrorDialog1Command extends ViewCommand<CategoryListView> {
        public final String message;

        ShowErrorDialog1Command(String message) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showErrorDialog(message);
        }
    }

    public class ShowErrorDialog2Command extends ViewCommand<CategoryListView> {
        public final String message;

        public final DialogInterface.OnClickListener listener;

        ShowErrorDialog2Command(String message, DialogInterface.OnClickListener listener) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = message;
            this.listener = listener;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showErrorDialog(message, listener);
        }
    }

    /**
     * Holds the Transition only for the live call, since Skip does not queue it for replay.
     */
    public class BeginDelayedTransitionCommand extends ViewCommand<CategoryListView> {
        public final Transition transition;

        BeginDelayedTransitionCommand(Transition transition) {
            super("beginDelayedTransition", SkipStrategy.class);
            this.transition = transition;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.beginDelayedTransition(transition);
        }
    }

    public class DismissDialogCommand extends ViewCommand<CategoryListView> {
        DismissDialogCommand() {
            super("dismissDialog", SkipStrategy.class);
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.dismissDialog();
        }
    }

    /**
     * The no-argument form; under Skip it is not replayed.
     */
    public class BeginDelayedAutoTransitionCommand extends ViewCommand<CategoryListView> {
        BeginDelayedAutoTransitionCommand() {
            super("beginDelayedAutoTransition", SkipStrategy.class);
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.beginDelayedAutoTransition();
        }
    }

    /**
     * Carries the duration and shares its tag with the no-argument command.
     */
    public class BeginDelayedAutoTransition1Command extends ViewCommand<CategoryListView> {
        public final int duration;

        BeginDelayedAutoTransition1Command(int duration) {
            super("beginDelayedAutoTransition", SkipStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.beginDelayedAutoTransition(duration);
        }
    }

    /**
     * One-shot: delivered once, either live or on the next attach.
     */
    public class ShowNoInternetConnectionErrorCommand extends ViewCommand<CategoryListView> {
        ShowNoInternetConnectionErrorCommand() {
            super("showNoInternetConnectionError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showNoInternetConnectionError();
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<CategoryListView> {
        ShowServerErrorCommand() {
            super("showServerError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showServerError();
        }
    }

    /**
     * Keeps the exception instance, so a view attaching later receives the same object.
     */
    public class ShowRestErrorCommand extends ViewCommand<CategoryListView> {
        public final RestException e;

        ShowRestErrorCommand(RestException e) {
            super("showRestError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(CategoryListView mView) {
            mView.showRestError(e);
        }
    }
}
