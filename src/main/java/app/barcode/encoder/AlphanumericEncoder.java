package app.barcode.encoder;

import core.ListConverter;
import support.AndroidLog;

public final class AlphanumericEncoder extends ListConverter {

    public AlphanumericEncoder() {
        super(14);
    }

    @Override
    public int getBlockSize() {
        return 3;
    }

    @Override
    public int encodeChar(char c, StringBuilder stringBuilder) {
        if (c != '\r') {
            if (c != ' ') {
                if (c != '*') {
                    if (c != '>') {
                        if (c < '0' || c > '9') {
                            if (c >= 'A' && c <= 'Z') {
                                stringBuilder.append((char) (c - 'A' + 14));
                            } else {
                                AndroidLog.reportInvalidChar(c);
                                throw null;
                            }
                        } else {
                            stringBuilder.append((char) (c + 4 - '0'));
                        }
                    } else {
                        stringBuilder.append('\u0002');
                    }
                } else {
                    stringBuilder.append('\u0001');
                }
            } else {
                stringBuilder.append('\u0003');
            }
        } else {
            stringBuilder.append('\u0000');
        }
        return 1;
    }

    @Override
    public void encode(EncodingState state) {
        StringBuilder buffer = new StringBuilder();
        while (state.hasMoreCharacters()) {
            char c = state.currentChar();
            state.position++;

            encodeChar(c, buffer);

            if (buffer.length() % 3 == 0) {
                ListConverter.flushBlock(state, buffer);
                int newModeIdx = AndroidLog.lookAheadCount(state.message, state.position, 3);
                if (newModeIdx != 3) {
                    state.pendingSymbol = 0;
                    break;
                }
            }
        }

        finish(state, buffer);
    }

    @Override
    public void finish(EncodingState state, StringBuilder stringBuilder) {
        state.refreshSymbolInfo();
        int zeros = state.bestTable.capacity - state.getOutputLength();
        int count = stringBuilder.length();
        state.position -= count;

        if (state.getRemainingCount() > 1 || zeros > 1 || state.getRemainingCount() != zeros) {
            state.codewords.append('\u00fe');
        }

        if (state.pendingSymbol < 0) {
            state.pendingSymbol = 0;
        }
    }

}
