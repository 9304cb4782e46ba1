package json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Wraps an adapter so that JSON null reads as Java null and Java null writes as JSON null. The
 * delegate never sees a null in either direction.
 */
public class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader in) {
        // token 9 is a null value
        if (in.peek() == 9) {
            // The null token is consumed before returning so the reader moves past it.
            in.nextNull();
            return null;
        } else {
            return delegate.read(in);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }

}
