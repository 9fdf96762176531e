/*
 * Stands in for MainView so calls can be recorded and replayed. Each call is wrapped in a command
 * and handed to the command queue. It is then forwarded to every attached view and marked as
 * applied.
 */
package ru.veltania.mytech.ui.screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import ru.veltania.mytech.ui.common.user.controller.UserType;

public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void openReviewTechnicianDialog(UserType userType, int ticketId) {
        OpenReviewTechnicianDialogCommand openReviewTechnicianDialogCommand = new OpenReviewTechnicianDialogCommand(userType, ticketId);
        // beforeApply runs before the early return. Under the one-execution strategy, a call made
        // while no view is attached is therefore queued, delivered when a view attaches, and
        // dropped after it runs.
        mViewCommands.beforeApply(openReviewTechnicianDialogCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same arguments.
        for (MainView mMainViewView : mViews)
            mMainViewView.openReviewTechnicianDialog(userType, ticketId);
        
        mViewCommands.afterApply(openReviewTechnicianDialogCommand);
    }

    public class OpenReviewTechnicianDialogCommand extends ViewCommand<MainView> {

        public final UserType userType;
        public final int ticketId;

        OpenReviewTechnicianDialogCommand(UserType userType, int ticketId) {
            // The string names the view method, and the strategy class decides how the queue keeps
            // or drops this command.
            super("openReviewTechnicianDialog", OneExecutionStateStrategy.class);
            this.userType = userType;
            this.ticketId = ticketId;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openReviewTechnicianDialog(userType, ticketId);
        }
    }
}
