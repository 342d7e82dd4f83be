/*
 * Reads values back in the format DataWriter writes, wrapping a DataInputStream; strings carry a
 * leading boolean so that a null can be stored.
 */
import java.io.DataInputStream;
import java.io.IOException;

final class DataReader {

    private final DataInputStream in;

    public DataReader(DataInputStream in) {
        this.in = in;
    }

    public final boolean readBoolean() throws IOException {
        return in.readBoolean();
    }

    public final int readInt() throws IOException {
        return in.readInt();
    }

    /**
     * A false flag means null and no UTF data follows; true is followed by a modified UTF-8
     * string.
     */
    public final String readString() throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        return in.readUTF();
    }
}
