package r2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in: the Facebook SDK's SharePhotoContent under its obfuscated name: the photos of one
 * share. Its builder b_2 collects them in the list g; the constructor takes the builder (the
 * second argument is unused).
 */
public class t_2 {
    public final List<s_2> photos;

    public t_2(b_2 builder, Object unused) {
        this.photos = Collections.unmodifiableList(new ArrayList<>(builder.g));
    }

    public static class b_2 {
        public final List<s_2> g = new ArrayList<>();
    }
}
