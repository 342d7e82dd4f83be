/*
 * Writes values to a DataOutputStream in the format DataReader reads back, giving each string a
 * presence flag.
 */
import java.io.DataOutputStream;
import java.io.IOException;

final class DataWriter {

    private final DataOutputStream out;

    public DataWriter(DataOutputStream out) {
        this.out = out;
    }

    public final void writeBoolean(boolean value) throws IOException {
        out.writeBoolean(value);
    }

    public final void writeInt(int value) throws IOException {
        out.writeInt(value);
    }

    /**
     * A null costs only the one-byte flag; writeUTF throws UTFDataFormatException when the encoded
     * string exceeds 65535 bytes.
     */
    public final void writeString(String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }
}
