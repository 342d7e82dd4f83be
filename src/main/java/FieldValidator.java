/**
 * Checks a text field against a numeric type code and returns null when it is valid, or a message
 * string otherwise. Null or empty text passes only when nullable. Type 0 allows digits only. Type
 * 1 allows digits with an optional leading '+', so a lone "+" passes. Type 2 needs both an '@' and
 * a '.' anywhere. Type 3 needs 4 to 24 characters with no leading or trailing dot, drawn from
 * digits, letters, alphanumerics, '.' and '_'. Type 4 allows 4 to 50 characters and adds '@' and
 * '#'. Type 5 accepts anything. A negative type is rejected at construction; other unknown types
 * throw only when validate runs.
 */
final class FieldValidator extends Validator {

    private int type = -1;
    private boolean nullable = false;

    public FieldValidator(int type, boolean nullable) {
        if (type < 0) {
            throw new IllegalArgumentException("type " + type);
        }

        this.type = type;
        this.nullable = nullable;
    }

    public final String validate(String text) {
        if (text == null || text.length() == 0) {
            if (nullable) {
                return null;
            }
            return Messages.get(Messages.REQUIRED, "");
        }
        switch (type) {
            case 0:
                for (int i = 0; i < text.length(); i++) {
                    if (!Util.isDigit(text.charAt(i))) {
                        return Messages.get(Messages.NUMERIC, "");
                    }
                }
                return null;
            case 1:
                for (int i = 0; i < text.length(); i++) {
                    if (!Util.isDigit(text.charAt(i)) && (i > 0 || text.charAt(i)
                            != '+')) {
                        return Messages.get(Messages.NUMERIC_PLUS, "");
                    }
                }
                return null;
            case 2:
                if (text.indexOf("@") < 0 || text.indexOf(".") < 0) {
                    return Messages.get(Messages.EMAIL, "");
                }
                return null;
            case 3:
                if (text.length() < 4) {
                    return Util.format(Messages.get(Messages.TOO_SHORT, ""), "", "");
                }
                if (text.length() > 24) {
                    return Util.format(Messages.get(Messages.TOO_LONG, ""), "", "");
                }
                if (text.startsWith(".") || text.endsWith(".")) {
                    return Messages.get(Messages.INVALID_DOT, "");
                }
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (!(Util.isDigit(c) || Util.isLetter(c) || Util.isAlphanumeric(c) || c == '.' || c
                            == '_')) {
                        return Messages.get(Messages.INVALID_CHARS, "");
                    }
                }
                return null;
            case 4:
                if (text.length() < 4) {
                    return Util.format(Messages.get(Messages.TOO_SHORT, ""), "", "");
                }
                if (text.length() > 50) {
                    return Util.format(Messages.get(Messages.TOO_LONG, ""), "", "");
                }
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (!(Util.isDigit(c) || Util.isLetter(c) || Util.isAlphanumeric(c) || c == '.' || c
                            == '_' || c == '@' || c == '#')) {
                        return Messages.get(Messages.INVALID_CHARS, "");
                    }
                }
                return null;
            case 5:
                return null;
        }
        throw new IllegalStateException("type " + type);
    }
}
