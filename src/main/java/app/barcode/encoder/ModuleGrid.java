/*
 * Row-major grid of modules filled from the low eight bits of each character of text. Every cell
 * starts at -1 and becomes 0 or 1 when written, so isSet returns true only for cells not yet
 * written. placeSurroundingBits writes all eight bits of one character around a corner cell
 * through placeCharBit, which wraps off-grid positions.
 */
package app.barcode.encoder;

import java.util.Arrays;

public class ModuleGrid {

    public final CharSequence text;
    public final int width;
    public final int height;
    public final byte[] bits;

    public ModuleGrid(CharSequence text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.bits = new byte[width * height];
        Arrays.fill(this.bits, (byte) -1);
    }

    public final void placeCharBit(int row, int col, int pos, int bit) {
        // Positions outside the grid wrap around to the opposite edge
        if (row < 0) {
            row += this.height;
            col += 4 - ((this.height + 4) % 8);
        }
        // This check runs after the row wrap, so a column that the row wrap pushes negative is
        // wrapped too; height 10, for example, shifts the column by 4 - (14 % 8) = -2.
        if (col < 0) {
            col += this.width;
            row += 4 - ((this.width + 4) % 8);
        }
        // Bit 1 is the most significant, since 1 << (8 - 1) = 128, and bit 8 tests 1; setBit takes
        // the column before the row.
        setBit(col, row, (this.text.charAt(pos) & (1 << (8 - bit))) != 0);
    }

    public final boolean isSet(int col, int row) {
        return this.bits[(row * this.width) + col] < 0;
    }

    public final void setBit(int col, int row, boolean value) {
        this.bits[(row * this.width) + col] = (byte) (value ? 1 : 0);
    }

    public final void placeSurroundingBits(int row, int col, int pos) {
        int rowAbove2 = row - 2;
        int colLeft2 = col - 2;
        placeCharBit(rowAbove2, colLeft2, pos, 1);
        int colLeft1 = col - 1;
        placeCharBit(rowAbove2, colLeft1, pos, 2);
        int rowAbove1 = row - 1;
        placeCharBit(rowAbove1, colLeft2, pos, 3);
        placeCharBit(rowAbove1, colLeft1, pos, 4);
        placeCharBit(rowAbove1, col, pos, 5);
        placeCharBit(row, colLeft2, pos, 6);
        placeCharBit(row, colLeft1, pos, 7);
        // Bit 8, the lowest, lands on the corner cell (row, col) itself.
        placeCharBit(row, col, pos, 8);
    }
}
