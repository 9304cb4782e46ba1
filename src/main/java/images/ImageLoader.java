package images;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Picasso (com.squareup.picasso.Picasso) under the name the screens use; w8.s_2 is the same
 *  loader under its obfuscated name. Picasso itself cannot be subclassed, so this hands on to it. */
public class ImageLoader {
    public final Picasso picasso;

    public ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public RequestCreator load(String path) {
        return picasso.load(path);
    }
}
