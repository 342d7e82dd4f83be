/*
 * Interprets a shared program of 16-bit drawing commands, loaded once by loadData together with a
 * table of int constants, and plays it onto a MIDP Graphics. Each DrawProgram instance is a cursor
 * into that shared array, with its own pc, pen offset, mirroring direction and eight-slot return
 * stack. draw runs execute until a yield command pauses it for the frame or a top-level ret ends
 * it. When the program ends, pc rewinds to startOffset and the program either repeats on the next
 * frame when looping or goes inactive. loadData must run before any instance draws.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public final class DrawProgram {

    /**
     * Shared by every instance. Opcodes and operands are interleaved, so each handler must consume
     * exactly its operand count or the next opcode is misread.
     */
    static short[] commands;
    private static int[] constants;

    public int startOffset;
    int pc;
    int[] callStack;
    int stackPointer;
    /**
     * Mirroring factors of 1 or -1. Operand offsets are multiplied by them, so reverse_x flips the
     * shapes that follow horizontally about the pen.
     */
    short dirX;
    short dirY;
    /**
     * Pen offset added to the draw origin. It is kept across yields and across the restart in
     * draw; only reset() or default_pos clear it.
     */
    short penX;
    short penY;
    /**
     * Static, so it counts the primitives drawn by all instances together. Nothing here resets it.
     */
    public static int drawCount;
    public boolean active;
    public boolean looping;

    public DrawProgram(int offset) {
        callStack = new int[8];
        startOffset = offset;
        reset();
    }

    public final void reset() {
        pc = startOffset;
        stackPointer = 0;
        dirY = 1;
        dirX = 1;
        penY = 0;
        penX = 0;
        active = true;
        looping = false;
    }

    /**
     * Stream layout: a signed short count followed by that many ints for the constants, then a
     * signed short count followed by that many shorts for the commands. A negative count makes the
     * array allocation throw.
     */
    public static void loadData(DataInputStream dis) throws IOException {

        // 取得常數陣列
        short constLen;
        constants = new int[constLen = dis.readShort()];
        for (int i = 0; i < constLen; i++) {
            constants[i] = dis.readInt();
        }

        // 取得指令陣列
        short cmdLen;
        commands = new short[cmdLen = dis.readShort()];
        for (int i = 0; i < cmdLen; i++) {
            commands[i] = dis.readShort();
        }

    }

    public final void draw(Graphics g, int x, int y) {
        if (!active) {
            return;
        }

        // Only pc is rewound here, so the pen and direction keep their last values for the next
        // pass.
        if (!execute(g, x, y)) {
            pc = startOffset;
            if (!looping) {
                active = false;
            }
        }
    }

    private boolean execute(Graphics g, int x, int y) {
        while (true) {
            switch (commands[pc++]) {
                case 0: // fill_triangle
                    int x1 = penX + x;
                    int y1 = penY + y;
                    // Each vertex is the operand times the direction, plus the origin and the pen.
                    // With x=100, penX=3 and dirX=-1, an operand of 5 gives 100+3-5=98.
                    g.fillTriangle(commands[pc++] * dirX + x1, commands[pc++] * dirY + y1,
                            commands[pc++] * dirX + x1, commands[pc++] * dirY + y1,
                            commands[pc++] * dirX + x1, commands[pc++] * dirY + y1);
                    drawCount++;
                    break;
                case 1: // set_color
                    // The operand is an index into the constants table, and that int is used as
                    // the colour.
                    g.setColor(constants[commands[pc++]]);
                    break;
                case 2: // reverse_x
                    dirX = (short) -dirX;
                    break;
                case 3: // reverse_y
                    dirY = (short) -dirY;
                    break;
                case 4: // default_dir
                    dirY = 1;
                    dirX = 1;
                    break;
                case 5: // yield until next frame
                    return true;
                case 10: // default_pos
                    penY = 0;
                    penX = 0;
                    break;
                case 7: // call
                    try {
                        // The return address skips the target operand that follows the opcode, so
                        // ret resumes at the next command.
                        callStack[stackPointer++] = pc + 1;
                    } catch (Exception ex) {
                        System.out.println("retStack overflow");
                    }
                    pc = commands[pc];
                    break;
                case 8: // ret
                    if (stackPointer > 0) {
                        pc = callStack[--stackPointer];
                        break;
                    }
                    // A ret with an empty stack marks the end of the program and makes draw
                    // rewind.
                    return false;
                case 9: // delta_pos
                    // The compound assignment narrows back to short, so the pen wraps past 32767.
                    penX += commands[pc++] * dirX;
                    penY += commands[pc++] * dirY;
                    break;
                case 11: // draw_line
                    int x2 = penX + x;
                    int y2 = penY + y;
                    g.drawLine(commands[pc++] * dirX + x2, commands[pc++] * dirY + y2,
                            commands[pc++] * dirX + x2, commands[pc++] * dirY + y2);
                    drawCount++;
                    break;
                case 12: // fill_rect
                    int x3 = penX + x;
                    int y3 = penY + y;
                    // Only the corner is mirrored. Width and height pass through without the
                    // direction, so with dirX=-1 the rectangle still extends rightward from the
                    // mirrored corner.
                    g.fillRect(commands[pc++] * dirX + x3, commands[pc++] * dirY + y3,
                            commands[pc++], commands[pc++]);
                    drawCount++;
                    break;
                default:
                    // No operands are consumed, so the loop reads the following short as the next
                    // opcode.
                    System.out.println("Unknown draw command.");
                    break;
            }
        }
    }
}
