/*
 * Persists the access token, user type, UI language and last checked version in SharedPreferences,
 * under keys prefixed with this class's full name. Token and user type are also held in memory
 * fields: setters fill them at once, and getters load them lazily on first read, so a read right
 * after a write sees the new value regardless of when apply() reaches disk. Locale and version are
 * read from storage on every call. The clear methods reset the cache before removing the key, so
 * the next getter reloads and falls back to its default.
 */
package ru.veltania.mytech.data.sp;

import android.content.SharedPreferences;

import com.livetyping.utils.other.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.language.Language;

@ApplicationScope
public class ProjectPreferences {

    /**
     * The keys depend on the class name, so renaming or moving this class leaves previously stored
     * values unreachable.
     */
    private static final String PREFIX = ProjectPreferences.class.getName();

    private static final String KEY_ACCESS_TOKEN = PREFIX + ".access.token";
    private static final String KEY_USER_TYPE = PREFIX + ".user.type";
    private static final String KEY_LOCALE = PREFIX + ".locale";
    private static final String KEY_LAST_CHECKED_VERSION = PREFIX + ".last.checked.version";

    private static final String DEFAULT_ACCESS_TOKEN = "";
    /**
     * User type is stored as its enum ordinal, so reordering UserType changes which type a saved
     * number maps to.
     */
    private static final int DEFAULT_USER_TYPE = UserType.NOT_SPECIFIED.ordinal();
    private static final int DEFAULT_LAST_CHECKED_VERSION = 0;

    private static final String DEFAULT_LOCALE = Language.getDefault().getLocale().getLanguage();

    private final SharedPreferences mSharedPreferences;

    private String mCachedAccessToken;
    private UserType mCachedUserType;

    @Inject
    public ProjectPreferences(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void clearAccessToken() {
        mCachedAccessToken = null;
        mSharedPreferences.edit().remove(KEY_ACCESS_TOKEN).apply();
    }

    public void clearUserType() {
        mCachedUserType = null;
        mSharedPreferences.edit().remove(KEY_USER_TYPE).apply();
    }

    public void clearLocale() {
        mSharedPreferences.edit().remove(KEY_LOCALE).apply();
    }

    /**
     * @param token new access token
     */
    public void setAccessToken(String token) {
        // A blank token is ignored, leaving both cache and storage unchanged; use clearAccessToken
        // to remove a token.
        if (StringUtils.isBlank(token)) {
            return;
        }
        if (!token.equals(mCachedAccessToken)) {
            mCachedAccessToken = token;
        }
        mSharedPreferences.edit()
                .putString(KEY_ACCESS_TOKEN, token)
                .apply();
    }

    /**
     * @param userType new user type
     */
    public void setUserType(UserType userType) {
        if (userType == null) {
            return;
        }
        if (userType != mCachedUserType) {
            mCachedUserType = userType;
        }
        mSharedPreferences.edit()
                .putInt(KEY_USER_TYPE, userType.ordinal())
                .apply();
    }

    public void setLocale(Locale locale) {
        // Only the language code is stored. For example, a Locale with language "ru" and country
        // "RU" is saved as "ru" and read back without the country. A null locale throws
        // NullPointerException.
        mSharedPreferences.edit()
                .putString(KEY_LOCALE, locale.getLanguage())
                .apply();
    }

    public void setLastCheckedVersion(int value) {
        mSharedPreferences.edit()
                .putInt(KEY_LAST_CHECKED_VERSION, value)
                .apply();
    }

    /**
     * @return current user existing token
     */
    public String getAccessToken() {
        // With nothing stored, the default itself is cached, so later calls skip storage until a
        // setter or clearAccessToken changes the field.
        if (mCachedAccessToken == null) {
            mCachedAccessToken = mSharedPreferences.getString(KEY_ACCESS_TOKEN, DEFAULT_ACCESS_TOKEN);
        }
        return mCachedAccessToken;
    }

    /**
     * @return current user existing type
     */
    public UserType getUserType() {
        if (mCachedUserType == null) {
            int typeIndex = mSharedPreferences.getInt(KEY_USER_TYPE, DEFAULT_USER_TYPE);
            // A stored number outside UserType's range makes this lookup throw
            // ArrayIndexOutOfBoundsException; with nothing stored, the default ordinal yields
            // NOT_SPECIFIED.
            mCachedUserType = UserType.values()[typeIndex];
        }
        return mCachedUserType;
    }

    public Locale getLocale() {
        String locale = mSharedPreferences.getString(KEY_LOCALE, DEFAULT_LOCALE);
        return new Locale(locale);
    }

    public int getLastCheckedVersion() {
        int lastChecked = mSharedPreferences.getInt(KEY_LAST_CHECKED_VERSION, DEFAULT_LAST_CHECKED_VERSION);
        return lastChecked;
    }

    /**
     * @return whether a stored access token differs from DEFAULT_ACCESS_TOKEN
     */
    public boolean hasAccessToken() {
        // Checks the stored value rather than mCachedAccessToken, so the result reflects what
        // setAccessToken or clearAccessToken last wrote to storage.
        return !mSharedPreferences.getString(KEY_ACCESS_TOKEN, DEFAULT_ACCESS_TOKEN).equals(DEFAULT_ACCESS_TOKEN);
    }
}
