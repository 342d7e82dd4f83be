/*
 * Checks FieldValidator by type number. For types 0 to 5 the test expects null for acceptable text
 * and the matching Messages text for each fault. An out-of-range type is refused either at
 * construction or at validation.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FieldValidatorTest {

    private static String check(int type, String text) {
        return new FieldValidator(type, false).validate(text);
    }

    @Test
    public void eachTypePassesGoodTextAndNamesWhatIsWrong() {
        assertNull(check(0, "0123"));
        assertNull(check(1, "+4412"));
        assertNull(check(2, "me@example.org"));
        assertNull(check(3, "my_name.1"));
        assertNull(check(4, "p@ss#word"));
        assertNull(check(5, "? anything !"));

        assertEquals(Messages.get(Messages.NUMERIC, ""), check(0, "12a"));
        assertEquals(Messages.get(Messages.NUMERIC_PLUS, ""), check(1, "4+4"));
        assertEquals(Messages.get(Messages.EMAIL, ""), check(2, "me@example"));
        assertEquals(Messages.get(Messages.TOO_SHORT, ""), check(3, "abc"));
        // Type 3 refuses both 3 and 25 characters, so the length it accepts lies between those
        // two.
        assertEquals(Messages.get(Messages.TOO_LONG, ""), check(3, "abcdefghijklmnopqrstuvwxy"));
        assertEquals(Messages.get(Messages.INVALID_DOT, ""), check(3, ".name"));
        assertEquals(Messages.get(Messages.INVALID_CHARS, ""), check(3, "my name"));
        // 51 characters is too long for type 4.
        assertEquals(Messages.get(Messages.TOO_LONG, ""), check(4, "123456789012345678901234567890123456789012345678901"));
        assertEquals(Messages.get(Messages.INVALID_CHARS, ""), check(4, "pass!"));

        // an empty field is refused only when it is required
        assertEquals(Messages.get(Messages.REQUIRED, ""), check(0, ""));
        assertNull(new FieldValidator(0, true).validate(null));
    }

    @Test
    public void aBadTypeIsRefused() {
        try {
            // -1 fails in the constructor, while 6 is accepted there and fails only when
            // validating.
            new FieldValidator(-1, false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            check(6, "text");
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
