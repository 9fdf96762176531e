package ru.veltania.mytech.utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ru.veltania.mytech.data.model.user.User;

/**
 * Copies the profile into the support chat's current user, so support sees who is writing.
 */
public class SmoochUtils {

    /**
     * The first word of the name becomes the first name and the rest the last name. A profile
     * just completed after registration also records the sign-up time.
     */
    public static void updateSmoochUser(User user, boolean fromRegistration) {
        io.smooch.core.User chatUser = io.smooch.core.User.getCurrentUser();
        String name = user.name() == null ? "" : user.name().trim();
        int space = name.indexOf(' ');
        chatUser.setFirstName(space < 0 ? name : name.substring(0, space));
        chatUser.setLastName(space < 0 ? "" : name.substring(space + 1).trim());
        chatUser.setEmail(user.email());

        Map<String, Object> properties = new HashMap<>();
        properties.put("id", user.id());
        properties.put("type", user.type());
        properties.put("phone_number", user.phoneNumber());
        properties.put("birth_year", user.birthYear());
        chatUser.addProperties(properties);

        if (fromRegistration) {
            chatUser.setSignedUpAt(new Date());
        }
    }
}
