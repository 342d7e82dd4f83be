/*
 * Holds the format version of a saved record; read and write each move one int through the data
 * helpers.
 */
import java.io.IOException;

final class Header {

    public int version;

    public final void write(DataWriter dataWriter) throws IOException {
        dataWriter.writeInt(version);
    }

    public static Header read(DataReader dataReader) throws IOException {
        Header header = new Header();
        header.version = dataReader.readInt();
        return header;
    }
}
