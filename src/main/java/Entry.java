/**
 * Mutable holder for a key, a value and four public integer attributes.
 */
final class Entry {

    public String key;
    public String value;
    public int type;
    public int offset;
    public int size;
    public int flags;

    public Entry() {
    }
}
