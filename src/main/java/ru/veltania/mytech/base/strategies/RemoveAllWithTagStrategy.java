/*
 * Moxy state strategy that lets only the newest command for each tag survive in the stored state.
 */
package ru.veltania.mytech.base.strategies;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Remove all commands with the same tag
 */
public class RemoveAllWithTagStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState,
                                                   ViewCommand<View> incomingCommand) {
        // Tags are compared with equals on the incoming command's tag, so that tag must be
        // non-null.
        Iterator<ViewCommand<View>> iterator = currentState.iterator();

        // The loop does not break, so every match is removed. For example, state [a:t1, b:t2,
        // c:t1] plus d:t1 becomes [b, d].
        while (iterator.hasNext()) {
            ViewCommand<View> entry = iterator.next();
            if (incomingCommand.getTag().equals(entry.getTag())) {
                iterator.remove();
            }
        }

        currentState.add(incomingCommand);
    }

    /**
     * Nothing happens after applying, so the command stays stored and is replayed to a view that
     * attaches again.
     */
    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState,
                                                  ViewCommand<View> incomingCommand) {
        // do nothing
    }
}
