/*
 * Moxy view state for StartView. Each call builds a command, lets the command queue's strategy
 * handle it, then forwards the call to every attached view. Both commands use SkipStrategy, so
 * neither is kept for views that attach later.
 */
package ru.veltania.mytech.ui.screen.start;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class StartView$$State extends MvpViewState<ru.veltania.mytech.ui.screen.start.StartView> implements ru.veltania.mytech.ui.screen.start.StartView {
    @Override
    public void openCustomerLoginScreen() {
        ru.veltania.mytech.ui.screen.start.StartView$$State.OpenCustomerLoginScreenCommand command = new ru.veltania.mytech.ui.screen.start.StartView$$State.OpenCustomerLoginScreenCommand();
        // beforeApply runs before the attached-view check so the strategy sees the command even
        // when no view is present.
        mViewCommands.beforeApply(command);

        // With no attached view the call ends here. Under SkipStrategy the navigation request is
        // then lost rather than queued.
        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.start.StartView view : mViews) {
            view.openCustomerLoginScreen();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openTechnicianLoginScreen() {
        ru.veltania.mytech.ui.screen.start.StartView$$State.OpenTechnicianLoginScreenCommand command = new ru.veltania.mytech.ui.screen.start.StartView$$State.OpenTechnicianLoginScreenCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(ru.veltania.mytech.ui.screen.start.StartView view : mViews) {
            view.openTechnicianLoginScreen();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command object lets the queue replay the call later through apply. Its name and strategy
     * class identify it to the queue.
     */
    public class OpenCustomerLoginScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.start.StartView> {
        OpenCustomerLoginScreenCommand() {
            super("openCustomerLoginScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.start.StartView mvpView) {
            mvpView.openCustomerLoginScreen();
        }
    }

    public class OpenTechnicianLoginScreenCommand extends ViewCommand<ru.veltania.mytech.ui.screen.start.StartView> {
        OpenTechnicianLoginScreenCommand() {
            super("openTechnicianLoginScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ru.veltania.mytech.ui.screen.start.StartView mvpView) {
            mvpView.openTechnicianLoginScreen();
        }
    }
}
