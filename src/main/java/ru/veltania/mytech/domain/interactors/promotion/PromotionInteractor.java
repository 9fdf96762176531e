/*
 * Decides whether to offer an app update by comparing the store version from SyncMarket with the
 * installed version, and remembers which store version was last handled. isNeedShowUpdateDialog
 * stores the store version as a number in marketVersion, and updateLastCheckedVersion later saves
 * that number to preferences. updateLastCheckedVersion must therefore come after an emission, or
 * it saves 0. Any error in the chain, including a version whose digits overflow an int, yields
 * false.
 */
package ru.veltania.mytech.domain.interactors.promotion;

import android.app.Application;
import android.text.TextUtils;

import com.skydoves.syncmarket.SyncMarket;

import io.reactivex.Observable;

import ru.veltania.mytech.data.sp.ProjectPreferences;

import timber.log.Timber;

public class PromotionInteractor implements UpdateDialogUseCase {

  private static final int SHORT_VERSION_LENGTH = 3;

  private final ProjectPreferences projectPreferences;
  private int marketVersion;

  public PromotionInteractor(Application application,
      ProjectPreferences projectPreferences) {
    SyncMarket.init(application);
    this.projectPreferences = projectPreferences;
  }

  @Override
  public Observable<Boolean> isNeedShowUpdateDialog() {
    return SyncMarket.getVersionObservable()
        .map(version -> {
          marketVersion = getIntVersion(version);
          Timber.d("marketVersion " + marketVersion);
          // A store version equal to the saved one was already handled, so the dialog is
          // suppressed without comparing versions.
          if (marketVersion == projectPreferences.getLastCheckedVersion()) {
            return false;
          } else {
            String currentVersion = SyncMarket.getAppVersion();
            Timber.d("currentVersion " + currentVersion);
            boolean isNeedShow = compareVersions(version, currentVersion) > 0;
            Timber.d("isNeedShow " + isNeedShow);
            return isNeedShow;
          }
        }).onErrorReturnItem(false);
  }

  @Override
  public void updateLastCheckedVersion() {
    projectPreferences.setLastCheckedVersion(marketVersion);
  }

  private Integer getIntVersion(String version) {
    // Keeps only the digits, so "1.2.3" becomes "123", which the length-3 rule pads to 1230, while
    // "1.2.10" becomes 1210.
    StringBuilder builder = new StringBuilder(version.replaceAll("[^0-9]", ""));
    if (TextUtils.isEmpty(builder)) {
      return 0;
    }
    if (builder.length() == SHORT_VERSION_LENGTH) {
      builder.append("0");
    }
    return Integer.valueOf(builder.toString());
  }

  private static int compareVersions(String first, String second) {
    String[] firstParts = first.split("\\.");
    String[] secondParts = second.split("\\.");
    int length = Math.max(firstParts.length, secondParts.length);
    for (int i = 0; i < length; i++) {
      // Missing parts count as zero, so "1.2" equals "1.2.0", and "1.10" ranks above "1.9" because
      // 10 > 9.
      long firstPart = i < firstParts.length ? getVersionPart(firstParts[i]) : 0;
      long secondPart = i < secondParts.length ? getVersionPart(secondParts[i]) : 0;
      if (firstPart != secondPart) {
        return firstPart > secondPart ? 1 : -1;
      }
    }
    return 0;
  }

  private static long getVersionPart(String part) {
    String digits = part.replaceAll("[^0-9]", "");
    return digits.isEmpty() ? 0 : Long.parseLong(digits);
  }
}
