/*
 * Checks frame-by-frame drawing of a command program. A small program is encoded in memory, loaded
 * as shared data and run one draw call at a time against a Graphics that records each call as
 * text. The test expects a yield to end a frame and an unknown opcode to be skipped. It also
 * expects coordinates to be offset by the origin plus a pen position that persists across loops.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class DrawProgramTest {

    /** A Graphics that writes down what it is asked to draw. */
    private static final class RecordingGraphics extends Graphics {
        final StringBuffer calls = new StringBuffer();

        public void setColor(int rgb) {
            calls.append("color " + Integer.toHexString(rgb) + ";");
        }

        public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
            calls.append("tri " + x1 + "," + y1 + "," + x2 + "," + y2 + "," + x3 + "," + y3 + ";");
        }

        public void fillRect(int x, int y, int width, int height) {
            calls.append("rect " + x + "," + y + "," + width + "," + height + ";");
        }

        public void drawLine(int x1, int y1, int x2, int y2) {
            calls.append("line " + x1 + "," + y1 + "," + x2 + "," + y2 + ";");
        }

        String take() {
            String taken = calls.toString();
            calls.setLength(0);
            return taken;
        }
    }

    /**
     * Encodes the data in the layout loadData reads here: a short count followed by int colors,
     * then a short count followed by each command as a short.
     */
    private static void load(int[] colors, int[] commands) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(colors.length);
        for (int i = 0; i < colors.length; i++) {
            out.writeInt(colors[i]);
        }
        out.writeShort(commands.length);
        for (int i = 0; i < commands.length; i++) {
            out.writeShort(commands[i]);
        }
        DrawProgram.loadData(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    public void drawsOneFramePerCallAndLoopsOrStopsAtTheEnd() throws Exception {
        // The call target 18 is an index into the command array, where fill_rect starts.
        load(new int[] {0x112233, 0x445566}, new int[] {
            1, 1,                   // set_color 1
            0, 1, 2, 3, 4, 5, 6,    // fill_triangle
            5,                      // yield
            6,                      // unknown: skipped
            9, 10, 20,              // delta_pos
            2,                      // reverse_x
            7, 18,                  // call 18
            8,                      // ret: the end of the program
            12, 1, 2, 3, 4,         // 18: fill_rect
            11, 1, 1, 2, 2,         // draw_line
            8});                    // ret to the caller
        DrawProgram program = new DrawProgram(0);
        program.looping = true;
        RecordingGraphics g = new RecordingGraphics();

        program.draw(g, 100, 50);
        // set_color 1 picks the second color, and each triangle point is offset by the origin, so
        // 1,2 draws at 101,52.
        assertEquals("color 445566;tri 101,52,103,54,105,56;", g.take());
        program.draw(g, 100, 50);
        // After delta_pos the pen is at 10,20 and reverse_x negates x offsets. fill_rect's 1,2
        // therefore lands at 100+10-1=109 and 50+20+2=72, and the end point 2,2 of the line lands
        // at 108,72.
        assertEquals("rect 109,72,3,4;line 109,71,108,72;", g.take());
        // looping: the program starts again, with the pen where it was
        program.draw(g, 100, 50);
        // The pen and the mirroring both persist, so the triangle's 1,2 now draws at 110-1=109 and
        // 70+2=72.
        assertEquals("color 445566;tri 109,72,107,74,105,76;", g.take());

        // not looping: the program stops at its end
        program.looping = false;
        program.draw(g, 100, 50);
        g.take();
        // Once this frame runs into the end of the program, the program is inactive and later
        // draws record nothing.
        assertFalse(program.active);
        program.draw(g, 100, 50);
        assertEquals("", g.take());
    }
}
