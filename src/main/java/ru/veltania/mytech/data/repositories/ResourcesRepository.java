/*
 * Resolves strings, colors, drawables and color state lists through the Activity attached via
 * Binder rather than the Application, so lookups follow that Activity's configuration and theme.
 * The class holds no state of its own beyond that attachment.
 */
package ru.veltania.mytech.data.repositories;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.livetyping.utils.Binder;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;

@ApplicationScope
public class ResourcesRepository extends Binder<Activity> {

    @Inject
    public ResourcesRepository() {
    }

    public String getString(@StringRes int stringId) {
        return getAttachedObjectWithCheck().getString(stringId);
    }

    /**
     * Fills the format arguments of the string resource with params.
     */
    public String getString(@StringRes int stringId, Object... params) {
        return getAttachedObjectWithCheck().getString(stringId, params);
    }

    /**
     * ContextCompat reads the color through the attached Activity, so theme-dependent color
     * resources resolve against that Activity.
     */
    public int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(getAttachedObjectWithCheck(), colorId);
    }

    public Drawable getDrawable(@DrawableRes int drawableId) {
        return ContextCompat.getDrawable(getAttachedObjectWithCheck(), drawableId);
    }

    public ColorStateList getColorStateList(@ColorRes int colorId) {
        return ContextCompat.getColorStateList(getAttachedObjectWithCheck(), colorId);
    }

}
