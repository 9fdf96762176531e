/*
 * Moxy state strategy that moves an incoming command to the front of the stored state, so it is
 * replayed before the commands already kept there.
 */
package ru.veltania.mytech.base.strategies;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Only one command exists with the type like passed
 */
public class AddToStartSingleStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        Iterator<ViewCommand<View>> iterator = currentState.iterator();
        while (iterator.hasNext()) {
            // Matching is by runtime class, not by tag or strategy. The loop stops at the first
            // match, which is enough while at most one command per class is stored.
            if (iterator.next().getClass() == incomingCommand.getClass()) {
                iterator.remove();
                break;
            }
        }
        // For example, state [A, B] plus an incoming A2 of A's class becomes [A2, B].
        currentState.add(0, incomingCommand);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // do nothing
    }
}
