/*
 * Declares checking whether to show the update dialog and recording the version that was checked.
 */
package ru.veltania.mytech.domain.interactors.promotion;

import io.reactivex.Observable;

public interface UpdateDialogUseCase {
  Observable<Boolean> isNeedShowUpdateDialog();
  void updateLastCheckedVersion();
}
