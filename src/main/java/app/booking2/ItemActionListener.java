/*
 * Routes a click on a list row or button to the callback of the screen or adapter that created it.
 * The constructor stores an owner, the row's item and an integer kind. onClick switches on kind,
 * casts owner and item to the pair of types that kind expects, and calls one method on the owner's
 * listener, callbacks or view. Kind 4 instead builds a confirmation dialog, and kind 6 opens a
 * price's payment link. If a kind and an owner don't match, the casts throw ClassCastException
 * when the view is clicked, not when the listener is built.
 */
package app.booking2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.booking.ProfileFragment;
import app.chat.ChatAdapter;
import app.clients.ClientsAdapter;
import app.common.DismissDialogListener;
import app.ui.activepackage.PackageListAdapter;
import app.ui.dialogs.ConfirmDialogListener;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

import db.PricePresenter;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Chat;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.HowtoVideo;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity;

import app.howto.HowtoPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

    public final class ItemActionListener implements View.OnClickListener {
        /**
         * Selects the branch in onClick; values 0 to 6 have their own cases, and any other value
         * falls to the PricePresenter branch.
         */
        public final int kind;
        public final Object owner;
        /**
         * Final, so a click always reports the item passed at construction; rebinding a view to
         * new data means setting a new listener.
         */
        public final Object item;

        public ItemActionListener(Object owner, Object item, int kind) {
            this.kind = kind;
            this.owner = owner;
            this.item = item;
        }

        @Override public void onClick(View view) {
			switch (kind) {
                case 0: {
                    // ScheduleAdapter binds its booking card with kind 0, so tapping the card asks
                    // to edit that booking.
                    ScheduleAdapter this$0 = (ScheduleAdapter) owner;
                    Booking booking = (Booking) item;

                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(booking, "$item");
                    ScheduleAdapter.ScheduleListener listener = this$0.listener;
                    // If the ScheduleAdapter was built with a null listener, this tap does
                    // nothing.
                    if (listener == null) return;
                    listener.onBookingEdit(booking);
					break;
				} case 1: {
					ChatAdapter this$0 = (ChatAdapter) owner;
					Chat chat = (Chat) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(chat, "$item");
					
					this$0.listener.onChatClick(chat);
					break;
				} case 2: {
					ClientsAdapter this$0 = (ClientsAdapter) owner;
					Client client = (Client) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(client, "$item");
					
					this$0.callbacks.onClientClick(client);
					break;
				} case 3: {
					PackageListAdapter this$0 = (PackageListAdapter) owner;
					ActivePackage item = (ActivePackage) this.item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(item, "$item");
					
					this$0.listener.onPackageDetails(item);
                    break;
				} case 4: {
					EditVisitActivity this$0 = (EditVisitActivity) owner;
					ClientPass clientPass = (ClientPass) item;
					
					int i = EditVisitActivity.DEFAULT_ZERO;
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(clientPass, "$p");
					// A null dialogUtil means the property was never set; the call below throws
					// UninitializedPropertyAccessException instead of showing a dialog.
					AlertDialogHelper alertDialogHelper = this$0.dialogUtil;
					if (alertDialogHelper == null) {
						Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
						throw null;
					}
					AlertDialog.Builder builder = alertDialogHelper.createDialogBuilder(this$0);
					builder.setMessage(R.string.apply_membership_prompt);
					// Confirming hands the pass and the activity to ConfirmDialogListener with
					// kind 2; cancelling uses the shared DISMISS_VISIT listener.
					builder.setPositiveButton(R.string.yes, new ConfirmDialogListener(clientPass, this$0, 2));
					builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.DISMISS_VISIT);
					builder.create().show();
					break;
				} case 5: {
					HowtoPresenter this$0 = (HowtoPresenter) owner;
					HowtoVideo video = (HowtoVideo) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(video, "$item");
					
					this$0.view.onVideoClick(video);
					break;
				} case 6: {
					ProfileFragment this$0 = (ProfileFragment) owner;
					Price price = (Price) item;
					
					int i = ProfileFragment.DEFAULT_POSITION;
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(price, "$price");
					String payment = price.getPayment();
					boolean blank = true;
					// The link is opened only when payment is non-null and StringsKt.isBlank(payment) is
					// false.
					if (!(payment == null || StringsKt.isBlank(payment))) {
						blank = false;
					}
					// Example: a payment of "   " leaves blank true and the tap does nothing; a
					// non-blank value goes to appHelper.openUrl.
					if (!blank) {
						AppHelper appHelper = this$0.priceFormatter;
						// If priceFormatter is unset, this throws
						// UninitializedPropertyAccessException before any link is opened.
						if (appHelper == null) {
							Intrinsics.throwUninitializedPropertyAccessException("appUtil");
							throw null;
						}
						String paymentUrl = price.getPayment();
						if (paymentUrl == null) {
							paymentUrl = "";
						}
						appHelper.openUrl(paymentUrl);
					}
					break;
				} default: {
					// Reached for kind 7, -1 or any other value not listed above.
					PricePresenter this$0 = (PricePresenter) owner;
					Price price = (Price) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(price, "$price");

					this$0.listener.onPriceClick(price);
                    break;
				}
            }
        }
    }
