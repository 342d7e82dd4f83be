/*
 * Holds an optional header, an optional entry array and a name, and serializes them in a fixed
 * order. Each optional part is preceded by a boolean presence flag, and entries also by a count.
 * read consumes exactly the order that write produces, so the two must change together.
 */
import java.io.IOException;

final class SaveRecord {

    public Header header = null;

    public Entry[] entries = null;

    public String name = null;

    public SaveRecord() {
    }

    public SaveRecord(Header header, Entry[] entries, String name) {
        this.header = header;
        this.entries = entries;
        this.name = name;
    }

    public final void write(DataWriter dataWriter) throws IOException {
        dataWriter.writeBoolean(header != null);
        if (header != null) {
            header.write(dataWriter);
        }

        dataWriter.writeBoolean(entries != null);
        if (entries != null) {
            // The count lets read size the array before reading each entry's six fields in the
            // same order as written.
            dataWriter.writeInt(entries.length);
            for (int i = 0; i < entries.length; i++) {
                dataWriter.writeString(entries[i].key);
                dataWriter.writeInt(entries[i].type);
                dataWriter.writeInt(entries[i].offset);
                dataWriter.writeInt(entries[i].size);
                dataWriter.writeInt(entries[i].flags);
                dataWriter.writeString(entries[i].value);
            }
        }

        // The name is written last with no presence flag.
        dataWriter.writeString(name);
    }

    public final void read(DataReader dataReader) throws IOException {
        // When a flag is false, the field keeps whatever value it already had rather than being
        // set to null.
        if (dataReader.readBoolean()) {
            header = Header.read(dataReader);
        }

        if (dataReader.readBoolean()) {
            // A negative count from the stream makes this allocation throw.
            entries = new Entry[dataReader.readInt()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new Entry();
                entries[i].key = dataReader.readString();
                entries[i].type = dataReader.readInt();
                entries[i].offset = dataReader.readInt();
                entries[i].size = dataReader.readInt();
                entries[i].flags = dataReader.readInt();
                entries[i].value = dataReader.readString();
            }
        }

        name = dataReader.readString();
    }

    public final String toString() {
        // Delegates to Object, giving the default class name and hash form.
        return super.toString();
    }
}
