/*
 * Moxy state strategy in which an incoming command replaces the first stored command that has the
 * same strategy type and is then appended to the end.
 */
package ru.veltania.mytech.base.strategies;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.Iterator;
import java.util.List;

public class ChangeViewStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        Iterator<ViewCommand<View>> iterator = currentState.iterator();
        while (iterator.hasNext()) {
            ViewCommand<View> entry = iterator.next();
            // The comparison is by strategy type, not by method, so any two commands using this
            // strategy replace one another.
            if (incomingCommand.getStrategyType().equals(entry.getStrategyType())) {
                iterator.remove();
                break;
            }
        }

        // For example, state [showLoading, X] plus showContent becomes [X, showContent].
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {

    }
}
