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
                String numeric = text;
                for (int i = 0; i < numeric.length(); i++) {
                    if (!Util.isDigit(numeric.charAt(i))) {
                        return Messages.get(Messages.NUMERIC, "");
                    }
                }
                return null;
            case 1:
                String numericPlus = text;
                for (int i = 0; i < numericPlus.length(); i++) {
                    if (!Util.isDigit(numericPlus.charAt(i)) && (i > 0 || numericPlus.charAt(i)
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
                String username = text;
                if (text.length() < 4) {
                    return Util.format(Messages.get(Messages.TOO_SHORT, ""), "", "");
                }
                if (username.length() > 24) {
                    return Util.format(Messages.get(Messages.TOO_LONG, ""), "", "");
                }
                if (username.startsWith(".") || username.endsWith(".")) {
                    return Messages.get(Messages.INVALID_DOT, "");
                }
                for (int i = 0; i < username.length(); i++) {
                    char c = username.charAt(i);
                    if (!(Util.isDigit(c) || Util.isLetter(c) || Util.isAlphanumeric(c) || c == '.' || c
                            == '_')) {
                        return Messages.get(Messages.INVALID_CHARS, "");
                    }
                }
                return null;
            case 4:
                String str = text;
                if (text.length() < 4) {
                    return Util.format(Messages.get(Messages.TOO_SHORT, ""), "", "");
                }
                if (str.length() > 50) {
                    return Util.format(Messages.get(Messages.TOO_LONG, ""), "", "");
                }
                for (int i = 0; i < str.length(); i++) {
                    char c = str.charAt(i);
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
