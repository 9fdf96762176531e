/*
 * Connects ProfileFragment's view fields to views found by id in a source view, and later
 * disconnects them. The constructor looks up the view for each field and fails with an error
 * naming that field when the view is missing or has the wrong type. unbind nulls every field and
 * throws on a second call.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.veltania.mytech.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Lookups without a class argument return a plain View; the others are checked against the
    // field's declared type.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'mToolbarView'", Toolbar.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'mAvatarView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mNameView'", TextView.class);
    target.mProfileAge = Utils.findRequiredViewAsType(source, R.id.profile_age, "field 'mProfileAge'", TextView.class);
    target.mProfileDataView = Utils.findRequiredView(source, R.id.profile_data, "field 'mProfileDataView'");
    target.mProfileDataIconView = Utils.findRequiredViewAsType(source, R.id.profile_data_icon, "field 'mProfileDataIconView'", ImageView.class);
    target.mProfileDataContainer = Utils.findRequiredView(source, R.id.profile_data_container, "field 'mProfileDataContainer'");
    target.mContactWithSupportView = Utils.findRequiredViewAsType(source, R.id.profile_contact_with_support, "field 'mContactWithSupportView'", TextView.class);
    target.mSettingsView = Utils.findRequiredViewAsType(source, R.id.profile_settings, "field 'mSettingsView'", TextView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.profile_progress, "field 'mProgressView'");
    target.mProfileNewsHeader = Utils.findRequiredView(source, R.id.profile_news_header, "field 'mProfileNewsHeader'");
    target.mProfileNews = Utils.findRequiredViewAsType(source, R.id.profile_news, "field 'mProfileNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the IllegalStateException above.
    this.target = null;

    // Afterwards the fragment holds no reference to any of these views, and using one throws
    // NullPointerException.
    target.mToolbarView = null;
    target.mAvatarView = null;
    target.mNameView = null;
    target.mProfileAge = null;
    target.mProfileDataView = null;
    target.mProfileDataIconView = null;
    target.mProfileDataContainer = null;
    target.mContactWithSupportView = null;
    target.mSettingsView = null;
    target.mProgressView = null;
    target.mProfileNewsHeader = null;
    target.mProfileNews = null;
  }
}
