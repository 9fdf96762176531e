/*
 * Checks the email, password and password-confirmation validators. Each test passes Editable text
 * to a validator and compares the pass flag and message resource id of its ValidatorResult. Each
 * test goes from empty input, through each failing rule, to a passing value, so the expected
 * message shows which rule is reported for each input. The Robolectric runner is needed because
 * Editable and SpannableStringBuilder are Android framework classes.
 */
package ru.veltania.mytech.ui.validator;

import android.text.Editable;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.veltania.mytech.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FieldValidatorsTest {

    private static Editable text(String value) {
        return new SpannableStringBuilder(value);
    }

    /**
     * Builds a string of count letters 'a', so boundary lengths such as 5, 6, 60 and 61 can be
     * written as plain numbers.
     */
    private static String repeat(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) builder.append('a');
        return builder.toString();
    }

    /**
     * A failure is checked by both the false flag and the message id, because the id is what tells
     * which rule rejected the input.
     */
    private static void assertFails(int message, ValidatorResult result) {
        assertEquals(false, result.isResult());
        assertEquals(message, result.getMessageId());
    }

    @Test
    public void emailIsRequiredAndMustMatchThePattern() {
        EmailFieldValidator validator = new EmailFieldValidator();
        assertFails(R.string.validator_email_empty, validator.validateWithMessage(text("")));
        assertFails(R.string.validator_email_pattern, validator.validateWithMessage(text("user@")));
        assertTrue(validator.validateWithMessage(text("user@mail.example")).isResult());
    }

    @Test
    public void passwordIsRequiredAndFromSixToSixtyCharacters() {
        PasswordFieldValidator validator = new PasswordFieldValidator();
        assertFails(R.string.validator_password_empty, validator.validateWithMessage(text("")));
        // Lengths 5 and 61 fail while 6 and 60 pass, so both limits are inclusive.
        assertFails(R.string.validator_password_min, validator.validateWithMessage(text(repeat(5))));
        assertFails(R.string.validator_password_max, validator.validateWithMessage(text(repeat(61))));
        assertTrue(validator.validateWithMessage(text(repeat(6))).isResult());
        assertTrue(validator.validateWithMessage(text(repeat(60))).isResult());
    }

    @Test
    public void confirmationIsRequiredAndMustEqualThePassword() {
        PasswordConfirmFieldValidator validator = new PasswordConfirmFieldValidator();
        // An empty confirmation gets the empty message, not the mismatch one, even though it also
        // differs from the password.
        assertFails(R.string.validator_password_confirm_empty, validator.validateWithMessage(text("secret1"), text("")));
        assertFails(R.string.validator_password_confirm_not_equal, validator.validateWithMessage(text("secret1"), text("secret2")));
        assertTrue(validator.validateWithMessage(text("secret1"), text("secret1")).isResult());
    }
}
