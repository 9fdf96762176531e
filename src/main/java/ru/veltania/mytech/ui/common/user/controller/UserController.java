/*
 * Reads the user's role from ProjectPreferences on every call and hands out the profile repository
 * for that role. Nothing is cached, so a role change in preferences takes effect on the next call.
 */
package ru.veltania.mytech.ui.common.user.controller;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.repositories.profile.CustomerProfileRepository;
import ru.veltania.mytech.data.repositories.profile.ProfileRepository;
import ru.veltania.mytech.data.repositories.profile.TechnicianProfileRepository;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@ApplicationScope
public class UserController {
    private final CustomerProfileRepository mCustomerProfileRepository;
    private final TechnicianProfileRepository mTechnicianProfileRepository;
    private final ProjectPreferences mProjectPreferences;

    @Inject
    public UserController(CustomerProfileRepository customerProfileRepository,
                          TechnicianProfileRepository technicianProfileRepository,
                          ProjectPreferences projectPreferences) {
        mCustomerProfileRepository = customerProfileRepository;
        mTechnicianProfileRepository = technicianProfileRepository;
        mProjectPreferences = projectPreferences;
    }

    public UserType getUserType() {
        return mProjectPreferences.getUserType();
    }

    public boolean isCustomer() {
        return mProjectPreferences.getUserType() == UserType.CUSTOMER;
    }

    public boolean isTechnician() {
        return mProjectPreferences.getUserType() == UserType.TECHNICIAN;
    }

    /**
     * Only CUSTOMER and TECHNICIAN have a repository; NOT_SPECIFIED reaches the
     * IllegalStateException, and a null type would instead throw NullPointerException from the
     * switch.
     */
    public ProfileRepository getProfileRepository() {
        switch (mProjectPreferences.getUserType()) {
            case CUSTOMER:
                return mCustomerProfileRepository;
            case TECHNICIAN:
                return mTechnicianProfileRepository;
        }

        throw new IllegalStateException("Unknown error. Please restart application");
    }
}
