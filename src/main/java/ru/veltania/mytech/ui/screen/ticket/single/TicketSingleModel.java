/*
 * Represents one row of the ticket screen's list, which can be a section header, a user
 * (optionally with chat dialog ids) or a geolocation switch row. Private constructors fill only
 * the fields for one kind and record that kind in the type. Public static factories pick the
 * constructor, and the mapFrom helpers wrap users and tolerate null input. Fields that do not
 * belong to the row's kind stay null or false.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.veltania.mytech.data.model.user.User;

public class TicketSingleModel {

    /**
     * Tells readers which fields are meaningful: HEADER uses the string id, USER the user and
     * possibly the dialog ids, GEO the two switch flags.
     */
    public enum Type {

        HEADER,
        USER,
        GEO,
        NOT_SPECIFIED,
    }

    /**
     * Boxed so rows that are not headers report null rather than zero.
     */
    @StringRes private Integer mHeaderStringId;
    private User mUser;
    private boolean mIsGeoSwitcherChecked;
    private boolean mIsGeoSwitcherEnabled;
    private Type mType;
    private Set<String> mDialogsIds;

    /**
     * Delegates to the user constructor, so a chat user is still typed USER and differs only by
     * carrying the dialog id set.
     */
    private TicketSingleModel(User user, Set<String> dialogsIds) {
        this(user);
        this.mDialogsIds = dialogsIds;
    }

    private TicketSingleModel(final User user) {
        mUser = user;
        mType = Type.USER;
    }

    private TicketSingleModel(final Integer headerStringId) {
        mHeaderStringId = headerStringId;
        mType = Type.HEADER;
    }

    private TicketSingleModel(final boolean isGeoSwitcherChecked, final boolean isGeoSwitcherEnabled) {
        mIsGeoSwitcherChecked = isGeoSwitcherChecked;
        mIsGeoSwitcherEnabled = isGeoSwitcherEnabled;
        mType = Type.GEO;
    }

    public static TicketSingleModel createAsHeader(@StringRes final int headerStringId) {
        return new TicketSingleModel(Integer.valueOf(headerStringId));
    }

    public static TicketSingleModel createAsUser(final User user) {
        return new TicketSingleModel(user);
    }

    public static TicketSingleModel createAsChatUser(final User user, final Set<String> dialogsIds) {
        return new TicketSingleModel(user, dialogsIds);
    }

    public static TicketSingleModel createAsGeo(final boolean isGeoSwitcherChecked, final boolean isGeoSwitcherEnabled) {
        return new TicketSingleModel(isGeoSwitcherChecked, isGeoSwitcherEnabled);
    }

    /**
     * A null list yields an empty list. Null elements stay as null entries because the single-user
     * overload returns null for them. For example, [u1, null] becomes [USER row for u1, null],
     * keeping the size and order.
     */
    public static List<TicketSingleModel> mapFromUser(final List<? extends User> users) {
        if(users == null) {
            return new ArrayList<>();
        }

        final List<TicketSingleModel> models = new ArrayList<>(users.size());

        for(final User user : users) {
            models.add(mapFromUser(user));
        }

        return models;
    }

    public static TicketSingleModel mapFromUser(final User user) {
        if(user == null) {
            return null;
        }

        return createAsUser(user);
    }

    /**
     * The dialog id set is stored as given, null included.
     */
    public static TicketSingleModel mapFromChatUser(final User user, final Set<String> dialogsIds) {
        if(user == null) {
            return null;
        }

        return createAsChatUser(user, dialogsIds);
    }

    public User getUser() {
        return mUser;
    }

    /**
     * Only the user is replaced; the type is unchanged, so this does not turn a header or geo row
     * into a user row.
     */
    public void updateUser(final User newUser) {
        mUser = newUser;
    }

    public Integer getHeaderStringId() {
        return mHeaderStringId;
    }

    public boolean isGeoSwitcherChecked() {
        return mIsGeoSwitcherChecked;
    }

    public boolean isGeoSwitcherEnabled() {
        return mIsGeoSwitcherEnabled;
    }

    public Type getType() {
        return mType;
    }

    public Set<String> getDialogsIds() {
        return mDialogsIds;
    }

    /**
     * Changes this row in place and returns it so calls can be chained; the enabled flag is left
     * as it was.
     */
    public TicketSingleModel setGeoSwitcherChecked(boolean isChecked) {
        mIsGeoSwitcherChecked = isChecked;

        return this;
    }
}
