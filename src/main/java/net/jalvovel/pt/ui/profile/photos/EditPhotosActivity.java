/*
 * Lets the user manage profile photos. In onCreate the list gets spacing, the save button gets a
 * listener, and three view-model streams are observed; each resume triggers fetchInfo and each
 * pause resets the view model's states. An image picked through easyImage comes back in
 * onActivityResult, and the first returned file is handed to decodeBitmap. Deleting a photo goes
 * through a confirmation dialog built by the injected dialog helper, with the path split into
 * segments for the confirm action. Injected fields must be set before use, and their getters throw
 * rather than return null.
 */
package net.jalvovel.pt.ui.profile.photos;

import app.booking.DismissClickListener;
import app.booking.ProfileViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.ResultObserver;
import app.click.ClickDispatcher;
import app.databinding.InfoBinding;
import app.di.ViewModelFactory;
import app.dispatch.ResultDispatcher;
import app.host.SpacingItemDecoration;
import app.photos.PhotosAdapter;
import app.ui.dispatch.ActivityCallbacks;
import app.ui.enrol.DialogActionListener;
import app.util2.AlertDialogHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.List;

import app.lanvoro.f_2;
import app.lanvoro.j_2;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;

import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditPhotosActivity extends

		AppCompatActivity

		implements PhotosAdapter.PhotoDeleteListener
{


	public InfoBinding binding;

	public final kotlin.Lazy viewModel$delegate = new ViewModelLazy(

            j_2.a
                    (
                            ProfileViewModel.class
                    ),

            new PhotosViewModelStoreProvider(this),

            new ViewModelFactoryProvider()
    );

    public ViewModelFactory viewModelFactory;

    public AlertDialogHelper dialogUtil;

	public Picasso adapter;

	public dc.a_2 easyImage;

	public Info info;

	@Override

    public void onCreate(Bundle savedInstanceState)
	{

		// Injection runs before super.onCreate so the factory and helpers are set before the view
		// model can be requested.
		AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null)
		{supportActionBar.setDisplayHomeAsUpEnabled(true);}

        ViewDataBinding viewDataBinding =

                DataBindingUtil.setContentView
                        (
                                this,

                                R.layout.activity_edit_photos
                        );

        InfoBinding binding2 = (InfoBinding) viewDataBinding;

        // The cast runs first, and casting null is allowed; this check then throws if
        // setContentView returned null.
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l…out.activity_edit_photos)");

        binding = binding2;

        binding.saveButton.setOnClickListener(new ClickDispatcher(this, 18));

        binding.photosList.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1));

        getViewModel().infoState.observe(this, new ActivityCallbacks(this, 27));

        getViewModel().loadingState.observe(this, new ResultObserver(this, 22));

        // All three observers follow the activity lifecycle and are removed when it is destroyed.
        getViewModel().bitmapState.observe(this, new ResultDispatcher(this, 28));

    }

	@Override

    public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{

		super.onActivityResult
				(
						requestCode, resultCode, intent
				);

        dc.a_2 easyImage = this.easyImage;

        // throwUninitializedPropertyAccessException always throws, so the call below runs only
        // with an injected instance.
        if (easyImage == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("easyImage");
		}

		easyImage.b
				(

                        requestCode, resultCode, intent, this,

                        new dc.a_2.b_2()
						{

							@Override

							public void a(Throwable error, dc.f_2 imageSource)
							{

								// Any load failure shows a single long error toast, and nothing is
								// decoded.
								Toast.makeText(EditPhotosActivity.this, R.string.error_load, Toast.LENGTH_LONG).show();

                            }

							@Override

                            public void c(dc.e[] mediaFiles, dc.f_2 imageSource)
							{

								// Only the first file is used; ArraysKt.first throws on an empty
								// array, and the file's t field is passed to decodeBitmap.
								File file = ((dc.e) ArraysKt.first(mediaFiles)).t;

								EditPhotosActivity.this.getViewModel().decodeBitmap(file);

                            }

							@Override

                            public void b(dc.f_2 imageSource) {}

                        }

                );

    }

	@Override

    public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		// This item id finishes the activity and reports the event as handled; any other item goes
		// to the default handling.
		if

			(

				( menuItem.getItemId() == 16908332 )

			)
		{

			finish();

			return true;

		}

		else

		{

			return super.onOptionsItemSelected(menuItem);

		}

    }

	@Override

    public void onPause()
	{

		super.onPause();

		getViewModel().resetStates();

    }

	@Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{

		Intrinsics.checkNotNullParameter

				(

						permissions, "permissions"

				);

        Intrinsics.checkNotNullParameter

				(

						grantResults, "grantResults"

				);

        super.onRequestPermissionsResult
				(requestCode, permissions, grantResults);

        // The length check comes first so ArraysKt.first never sees an empty array; only a first
        // result of 0 for request 587 calls easyImage.f.
        if

                (

						( requestCode == 587 )

								&&


						( grantResults.length > 0 )

                )
		{

			if

					(

							( ArraysKt.first(grantResults) == 0 )

					)
			{

				dc.a_2 easyImage = this.easyImage;

				if (easyImage == null)
				{

					Intrinsics.throwUninitializedPropertyAccessException("easyImage");

				}

				easyImage.f(this);

            }

        }

    }

	@Override

    public void onResume()
	{

		super.onResume();

		getViewModel().fetchInfo(false);

    }

	@Override

    public void showDeleteDialog(String path)
	{

		// Example: "users/7/a.jpg" splits into [users, 7, a.jpg]; limit 0 means no cap, and empty
		// segments such as the leading one from "/x" are kept.
		List list = StringsKt.split(path, new String[]{"/"}, false, 0);
		AlertDialog.Builder builder = getDialogUtil().createDialogBuilder(this);
		builder.setMessage(R.string.delete_photo_prompt);
		// The confirm listener gets the activity, the path segments and code 2; cancel uses a
		// shared listener constant.
		builder.setPositiveButton(R.string.delete_btn, new DialogActionListener(this, list, 2));
		builder.setNegativeButton(R.string.cancel, DismissClickListener.DISMISS_PHOTOS);
		builder.create().show();

    }


	/**
	 * Feeds the injected factory to ViewModelLazy on first use; throws if injection has not run
	 * yet.
	 */
	final class ViewModelFactoryProvider
			extends f_2 implements Function0
	{

		ViewModelFactoryProvider() {super(0);}

		@Override

        public Object invoke()
		{

			ViewModelFactory factory = EditPhotosActivity.this.viewModelFactory;

			if (factory == null)
			{

				Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");

			}

			return factory;

		}

	}

	/**
	 * Throws when called before onCreate assigns binding.
	 */
	public final InfoBinding getBinding()
	{

		InfoBinding binding2 = binding;

		if (binding2 == null)
		{

			Intrinsics.throwUninitializedPropertyAccessException("binding");

		}

		return binding2;

	}

	public final AlertDialogHelper getDialogUtil()
	{

		AlertDialogHelper helper = dialogUtil;

		if (helper == null)
		{

			Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");

		}

		return helper;

	}

	public final ProfileViewModel getViewModel()
	{

		return (ProfileViewModel) viewModel$delegate.getValue();

	}

	public static final int INITIAL_VALUE = 0;

}
