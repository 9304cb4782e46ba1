/*
 * Shows one photo. onCreate reads its URL from the arguments under the key "photoUr", which
 * TabPagesAdapter writes; onCreateView inflates view_photo; and onViewCreated sets a gray
 * placeholder and then asks Picasso to load the URL into it. The public picasso field is not
 * assigned in this class and has to be set before onViewCreated runs, or that method throws.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import logging.AndroidLog;

import net.jalvovel.pt.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhotoFragment extends Fragment {
    public Picasso picasso;
    public String photoUrl;

    @Override
    public void onCreate(final Bundle bundle) {
        AndroidLog.attach(this);
        super.onCreate(bundle);
        final Bundle arguments = getArguments();
        // No arguments, or no string under the key, leaves the URL empty, which later keeps the
        // placeholder.
        String photoUrl = "";
        if (arguments != null) {
            final String string = arguments.getString("photoUr");
            if (string != null) {
                photoUrl = string;
            }
        }
        this.photoUrl = photoUrl;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View inflate = layoutInflater.inflate(R.layout.view_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_photo, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final View viewById = view.findViewById(R.id.photo);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.photo)");
        final ImageView imageView = (ImageView)viewById;
        // The placeholder stays when the URL is blank and shows until Picasso's load completes.
        imageView.setImageResource(R.drawable.gray_placeholder);
        final String photoUrl = this.photoUrl;
        if (photoUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoUrl");
            throw null;
        }
        // Blank means empty or whitespace only, so a URL of " " skips the load without error.
        if (!StringsKt.isBlank(photoUrl)) {
            final Picasso picasso = this.picasso;
            if (picasso == null) {
                Intrinsics.throwUninitializedPropertyAccessException("picasso");
                throw null;
            }
            final String photoUrl2 = this.photoUrl;
            if (photoUrl2 != null) {
                picasso.load(photoUrl2).into(imageView, null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("photoUrl");
            throw null;
        }
    }
}
