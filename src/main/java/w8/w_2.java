package w8;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/** Picasso's RequestCreator under its obfuscated name: c = placeholder, b = into. */
public class w_2 {
    public final RequestCreator request;

    public w_2(RequestCreator request) {
        this.request = request;
    }

    public w_2 c(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public void b(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
