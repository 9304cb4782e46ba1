package w8;

import com.squareup.picasso.Picasso;

/** Picasso under its obfuscated name (see images.ImageLoader): d = load. */
public class s_2 extends images.ImageLoader {

    public s_2(Picasso picasso) {
        super(picasso);
    }

    public w_2 d(String path) {
        return new w_2(load(path));
    }
}
