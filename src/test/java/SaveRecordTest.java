/*
 * Round-trips SaveRecord through DataWriter and DataReader on an in-memory byte buffer. It checks
 * that the header, every entry field and the name come back equal, including nulls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class SaveRecordTest {

    /**
     * Reads into a fresh record so that only the bytes carry the data across.
     */
    private static SaveRecord roundTrip(SaveRecord record) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole record is written before reading starts; toByteArray takes the buffer as
        // written.
        record.write(new DataWriter(new DataOutputStream(bytes)));
        SaveRecord read = new SaveRecord();
        read.read(new DataReader(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
        return read;
    }

    private static Entry entry(String key, int type, int offset, int size, int flags, String value) {
        Entry entry = new Entry();
        entry.key = key;
        entry.type = type;
        entry.offset = offset;
        entry.size = size;
        entry.flags = flags;
        entry.value = value;
        return entry;
    }

    @Test
    public void aRecordWithHeaderAndEntriesReadsBackTheSame() throws Exception {
        Header header = new Header();
        header.version = 3;
        SaveRecord read = roundTrip(new SaveRecord(header,
                new Entry[] {entry("level", 1, 0, 4, 2, "7"), entry("name", 2, 4, 10, 0, null)}, "slot 1"));

        assertEquals(3, read.header.version);
        assertEquals(2, read.entries.length);
        Entry first = read.entries[0];
        // Joins the fields into one string so that a single assertion shows every field at once.
        assertEquals("level 1 0 4 2 7",
                first.key + " " + first.type + " " + first.offset + " " + first.size + " " + first.flags + " " + first.value);
        Entry second = read.entries[1];
        assertEquals("name 2 4 10 0 null",
                second.key + " " + second.type + " " + second.offset + " " + second.size + " " + second.flags + " " + second.value);
        assertEquals("slot 1", read.name);
    }

    @Test
    public void anEmptyRecordReadsBackEmpty() throws Exception {
        // A null header, null entries and a null name must come back as nulls, not as empty
        // objects.
        SaveRecord read = roundTrip(new SaveRecord(null, null, null));

        assertNull(read.header);
        assertNull(read.entries);
        assertNull(read.name);
    }
}
