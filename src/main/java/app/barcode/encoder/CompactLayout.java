/*
 * Fixed symbol layout: layers up to 8 give 156 bits, later layers give 155, and the word size is
 * 10.
 */
package app.barcode.encoder;

public final class CompactLayout extends SymbolInfo {

    public CompactLayout() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int bitsForLayer(int i) {
        return i <= 8 ? 156 : 155;
    }

    @Override
    public int getWordSize() {
        return 10;
    }
}
