/*
 * A fixed catalogue of onboarding pages, each pairing a user type with an image resource and a
 * text resource. getByUserType picks out the pages for one user type in declaration order.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.common.user.controller.UserType;

public enum OnBoardingItem {

    /**
     * The order of the constants sets the order getByUserType returns: four customer pages here,
     * then seven technician pages below.
     */
    CUSTOMER_CREATE(UserType.CUSTOMER, R.drawable.im_customer_create, R.string.onboarding_customer_create),
    CUSTOMER_SEE(UserType.CUSTOMER, R.drawable.im_customer_see, R.string.onboarding_customer_see),
    CUSTOMER_START_CHAT(UserType.CUSTOMER, R.drawable.im_customer_start_chat, R.string.onboarding_customer_start_chat),
    CUSTOMER_HIRE(UserType.CUSTOMER, R.drawable.im_customer_hire, R.string.onboarding_customer_hire),

    TECHNICIAN_FILL_DATA(UserType.TECHNICIAN, R.drawable.im_technician_fill_data, R.string.onboarding_technician_fill_data),
    TECHNICIAN_DOCUMENTS(UserType.TECHNICIAN, R.drawable.im_technician_documents, R.string.onboarding_technician_documents),
    TECHNICIAN_AVAILABLE(UserType.TECHNICIAN, R.drawable.im_technician_available, R.string.onboarding_technician_available),
    TECHNICIAN_CURRENT(UserType.TECHNICIAN, R.drawable.im_technician_current, R.string.onboarding_technician_current),
    TECHNICIAN_OFFER(UserType.TECHNICIAN, R.drawable.im_technician_offer, R.string.onboarding_technician_offer),
    TECHNICIAN_TAKE(UserType.TECHNICIAN, R.drawable.im_techcnician_take, R.string.onboarding_technician_take),
    TECHNICIAN_COMPLETE(UserType.TECHNICIAN, R.drawable.im_technician_complete, R.string.onboarding_technician_complete),
    ;

    /**
     * Read only by getByUserType; no getter exposes it.
     */
    private UserType mUserType;
    private int mImageRes;
    private int mTextRes;

    OnBoardingItem(@NonNull UserType userType, @DrawableRes int imageRes, @StringRes int textRes) {
        mUserType = userType;
        mImageRes = imageRes;
        mTextRes = textRes;
    }

    public int getImageRes() {
        return mImageRes;
    }

    public int getTextRes() {
        return mTextRes;
    }

    /**
     * Scans all values and keeps those whose user type equals the argument. A type with no
     * entries, or null, yields an empty list, never null. For TECHNICIAN the result is the seven
     * TECHNICIAN_ constants, from FILL_DATA through COMPLETE.
     */
    public static List<OnBoardingItem> getByUserType(UserType userType) {
        List<OnBoardingItem> items = new ArrayList<>();

        for (OnBoardingItem item : OnBoardingItem.values()) {
            if (item.mUserType.equals(userType)) items.add(item);
        }

        return items;
    }
}
