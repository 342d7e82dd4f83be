/**
 * Base for checks that map an input text to a String result.
 */
abstract class Validator {

    public abstract String validate(String text);
}
