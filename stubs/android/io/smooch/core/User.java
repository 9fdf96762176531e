// Stand-in for Smooch (support-chat host, not rebuilt): the chat's current user, kept in memory.
package io.smooch.core;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class User {

    private static final User CURRENT = new User();

    private String firstName;
    private String lastName;
    private String email;
    private Date signedUpAt;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    private User() {
    }

    public static User getCurrentUser() {
        return CURRENT;
    }

    public synchronized String getFirstName() {
        return firstName;
    }

    public synchronized void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public synchronized String getLastName() {
        return lastName;
    }

    public synchronized void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized void setEmail(String email) {
        this.email = email;
    }

    public synchronized Date getSignedUpAt() {
        return signedUpAt;
    }

    public synchronized void setSignedUpAt(Date signedUpAt) {
        this.signedUpAt = signedUpAt;
    }

    /** A copy of the custom properties. */
    public synchronized Map<String, Object> getProperties() {
        return new LinkedHashMap<>(properties);
    }

    /** Adds or replaces the given properties. */
    public synchronized void addProperties(Map<String, Object> newProperties) {
        properties.putAll(newProperties);
    }
}
