/*
 * Checks which screen MainActivity opens first. With no stored login it is the start screen. With
 * a stored customer token and type, and a profile that has a name, it is the tickets list.
 */
package ru.veltania.mytech;

import org.junit.Test;

import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.start.StartFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTestBase {

    @Test
    public void withoutLoginTheStartScreenOpens() {
        MainActivity activity = launch();
        assertNotNull(ProjectApplication.component());
        waitForScreen(activity, StartFragment.class);
    }

    @Test
    public void storedLoginWithCompleteProfileOpensTheTickets() {
        String token = account(UserType.CUSTOMER, "ann@mail.example", "secret1");
        // Filling in the name is the setup that sets this case apart from a bare new account.
        api("PUT", "customers/profile", token, "{\"name\":\"Ann\"}");
        signIn(UserType.CUSTOMER, token);
        MainActivity activity = launch();
        waitForScreen(activity, MainTicketsFragment.class);
    }
}
