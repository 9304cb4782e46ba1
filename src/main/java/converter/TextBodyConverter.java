/*
 * Turns any value into a plain-text body. e() converts the value with String.valueOf, encodes the
 * text with the charset declared in the media type, and wraps the bytes together with that media
 * type. A single shared instance and the fixed media type live in static fields. A null value
 * becomes the text "null".
 */
package converter;

import app.network.retrofit.j_2;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import ob.e0_2$a_2$a;
import ob.x_2;

import pb.c_2;

/**
 * A converter used to send plain text body to the server.
 */
public final class TextBodyConverter<T> implements j_2 {

    public static final converter.TextBodyConverter<Object> INSTANCE = new converter.TextBodyConverter<>();
    public static final ob.x_2 PLAIN_TEXT_MEDIA_TYPE = x_2.b("text/plain; charset=UTF-8");

    @Override
    public Object e(final Object value) {
        x_2 mediaType = converter.TextBodyConverter.PLAIN_TEXT_MEDIA_TYPE;
        String text = String.valueOf(value);
        Charset charset = t9.a_2.a;
        // If the media type declares a charset, that charset replaces the default t9.a_2.a;
        // otherwise the default is kept and a utf-8 parameter is appended to the type.
        if (mediaType != null) {
            Pattern typePattern = x_2.d;
            Charset declaredCharset = mediaType.a(null);
            if (declaredCharset == null) {
                // No charset in the media type: append utf-8 and keep the default charset
                x_2.a_2 companion = x_2.f;
                mediaType = x_2.a_2.b(mediaType + "; charset=utf-8");
            } else {
                charset = declaredCharset;
            }
        }
        // Example: the value 42 gives the text "42", which UTF-8 encodes as two bytes, one for
        // each digit.
        byte[] bytes = text.getBytes(charset);
        d4.a_2.p(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        c_2.b(bytes.length, 0, length);
        return new e0_2$a_2$a(bytes, mediaType, length, 0);
    }
}
