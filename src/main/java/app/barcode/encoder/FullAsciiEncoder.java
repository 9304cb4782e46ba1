package app.barcode.encoder;

import core.ListConverter;

public final class FullAsciiEncoder extends ListConverter {

    public FullAsciiEncoder() {
        super(14);
    }

    @Override
    public int getBlockSize() {
        return 2;
    }

    @Override
    public int encodeChar(char c, StringBuilder stringBuilder) {
        if (c == ' ') {
            stringBuilder.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            stringBuilder.append((char) ((c - '0') + 4));
            return 1;
        }
        if (c >= 'a' && c <= 'z') {
            stringBuilder.append((char) ((c - 'a') + 14));
            return 1;
        } else if (c < ' ') {
            stringBuilder.append('\u0000');
            stringBuilder.append(c);
            return 2;
        } else if (c <= '/') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char) ((c - '[') + 22));
            return 2;
        } else if (c == '`') {
            stringBuilder.append('\u0002');
            stringBuilder.append((char) (c - '`'));
            return 2;
        } else if (c <= 'Z') {
            stringBuilder.append('\u0002');
            stringBuilder.append((char) ((c - 'A') + 1));
            return 2;
        } else if (c <= 127) {
            stringBuilder.append('\u0002');
            stringBuilder.append((char) ((c - '{') + 27));
            return 2;
        }
        // Above 127: a two-value shift prefix, then the character minus 128
        stringBuilder.append("\u0001\u001e");
        return encodeChar((char) (c - 128), stringBuilder) + 2;
    }

}
