/*
 * Declares what the document list presenter can ask its screen to do, and how each call is kept
 * for views that attach later.
 */
package ru.veltania.mytech.ui.screen.documents;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;

/**
 * Methods without their own annotation (setPaginationEnd, showInEditMode and onDeleteClick) use
 * this default, so only their latest call is kept and replayed.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface DocumentListView extends BaseView {

  /**
   * Page loads append, so every added batch is replayed in order.
   */
  @StateStrategyType(AddToEndStrategy.class)
  void addItems(List<DocumentListModel> categories);

  @StateStrategyType(AddToEndStrategy.class)
  void deleteItems(List<DocumentListModel> list);

  void setPaginationEnd();

  @Override
  @StateStrategyType(ChangeViewStateStrategy.class)
  void showLoading();

  @Override
  @StateStrategyType(ChangeViewStateStrategy.class)
  void showContent();

  @StateStrategyType(ChangeViewStateStrategy.class)
  void showEmpty();

  @StateStrategyType(SkipStrategy.class)
  void openMainTicketsScreen();

  void showInEditMode(boolean showInEditMode);

  void onDeleteClick();
}
