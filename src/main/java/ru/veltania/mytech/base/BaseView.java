/*
 * Contract for MVP views, with each method's Moxy state strategy controlling how its command is
 * kept for replay to a view that attaches again. Loading and content commands replace one another.
 * Dialog commands run once. Dismiss and transition commands are applied only to an attached view
 * and are not stored.
 */
package ru.veltania.mytech.base;

import android.content.DialogInterface;
import android.transition.Transition;

import androidx.annotation.StringRes;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.ui.exception.views.NoInternetConnectionExceptionView;
import ru.veltania.mytech.ui.exception.views.RestExceptionView;
import ru.veltania.mytech.ui.exception.views.ServerErrorExceptionView;

public interface BaseView
        extends MvpView,
        NoInternetConnectionExceptionView,
        ServerErrorExceptionView,
        RestExceptionView
{

    /**
     * showLoading and showContent share this strategy, so the stored state holds only whichever
     * was called last.
     */
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showLoading();

    @StateStrategyType(ChangeViewStateStrategy.class)
    void showContent();

    /**
     * A OneExecution command is removed after it has run once, so a dialog is not shown again when
     * the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(@StringRes int resId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String message, DialogInterface.OnClickListener listener);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfoDialog(@StringRes int resId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfoDialog(@StringRes int resId, DialogInterface.OnClickListener listener);

    /**
     * With SkipStrategy, a call made while no view is attached is simply lost.
     */
    @StateStrategyType(SkipStrategy.class)
    void dismissDialog();

    @StateStrategyType(SkipStrategy.class)
    void beginDelayedAutoTransition();

    @StateStrategyType(SkipStrategy.class)
    void beginDelayedAutoTransition(int duration);

    @StateStrategyType(SkipStrategy.class)
    void beginDelayedTransition(Transition transition);

}
