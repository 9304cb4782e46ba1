/*
 * Holds the mutable state of one encoding run: the message as ISO-8859-1 characters, a read
 * position, the growing codeword output and the symbol chosen so far. Stages read through
 * currentChar and hasMoreCharacters, append to codewords, and call refreshSymbolInfo so that
 * bestTable grows to fit the output written so far.
 */
package app.barcode.encoder;

import java.nio.charset.StandardCharsets;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class EncodingState {

    public final StringBuilder codewords;
    public final String message;
    public int position;
    public int pendingSymbol;
    public SymbolShapeHint compactionMode;
    public int trailerCount;
    public SymbolInfo bestTable;
    public Dimension primaryMatrix;
    public Dimension altMatrix;

    public EncodingState(String input) {
        byte[] binary = input.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder safe = new StringBuilder(binary.length);
        for (byte b : binary) {
            char c = (char) (b & 0xFF);
            // Characters that ISO-8859-1 cannot hold come back as '?'
            if (c == '?' && input.charAt(safe.length()) != '?') {
                // Comparing against the input character at the same index lets a genuine '?' pass,
                // so only a substituted one reaches this throw.
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            safe.append(c);
        }
        this.message = safe.toString();
        this.compactionMode = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(input.length());
        this.pendingSymbol = -1;
    }

    public int getOutputLength() {
        return codewords.length();
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public int getRemainingCount() {
        // Counts the characters left before the trailerCount held back at the end; for example,
        // length 10, trailer 2 and position 5 give 3.
        return message.length() - trailerCount - position;
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - trailerCount;
    }

    public void refreshSymbolInfo() {
        updateSymbolInfo(getOutputLength());
    }

    public void updateSymbolInfo(int i) {
        SymbolInfo symbolInfo = bestTable;
        // A new lookup happens only when no symbol is chosen yet or i exceeds its data capacity,
        // so the choice never shrinks. With fail set to true, zxing throws
        // IllegalArgumentException when no symbol fits, and the two Dimension fields act as the
        // minimum and maximum size.
        if (symbolInfo == null || i > symbolInfo.getDataCapacity()) {
            bestTable = SymbolInfo.lookup(i, compactionMode, primaryMatrix, altMatrix, true);
        }
    }
}
