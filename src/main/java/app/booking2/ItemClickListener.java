/*
 * Turns a click into one listener call, chosen by an integer kind, like ItemActionListener, but
 * its constructor accepts only a RecyclerView.Adapter as owner. onClick casts owner and item to
 * the types the kind expects and forwards the item. Kind 4 and the default branch both call
 * onPriceSelected, on different owner types. A mismatched kind throws ClassCastException when the
 * view is clicked.
 */
package app.booking2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clientinfo.ClientInfoAdapter;
import app.clients.ClientsAdapter;
import app.ui.ProfileInfoAdapter;
import app.ui.enrol.EnrolAdapter;

import db.PricePresenter;

import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.entity.UnreadMessage;
import kotlin.jvm.internal.Intrinsics;

    public final class ItemClickListener implements View.OnClickListener {
        public final int kind;
        public final Object owner;
        public final Object item;

        /**
         * The owner is typed as an adapter here, but onClick casts it again for each kind; that
         * cast decides which owners work.
         */
        public ItemClickListener(RecyclerView.Adapter owner, Object item, int kind) {
            this.kind = kind;
            this.owner = owner;
            this.item = item;
        }

        @Override public void onClick(View view) {
			switch (kind) {
                case 0: {
                    // ScheduleAdapter uses kind 0 for the action button shown on bookings with no
                    // attendees, so this path reports a plain booking click rather than an edit.
                    ScheduleAdapter this$0 = (ScheduleAdapter) owner;
                    Booking booking = (Booking) item;

                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(booking, "$item");

					// Unlike kind 0 in ItemActionListener, this has no null check on listener, so
					// a null listener throws NullPointerException here.
					this$0.listener.onBookingClick(booking);
					break;
				} case 1: {
					EnrolAdapter this$0 = (EnrolAdapter) owner;
					Enrol enrol = (Enrol) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(enrol, "$item");
					
					this$0.listener.onEnrolClicked(enrol);
					break;
				} case 2: {
					ClientInfoAdapter this$0 = (ClientInfoAdapter) owner;
					ClientPass pass = (ClientPass) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(pass, "$item");
					
					this$0.listener.onPassClicked(pass);
					break;
				} case 3: {
					ClientsAdapter this$0 = (ClientsAdapter) owner;
					UnreadMessage msg = (UnreadMessage) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(msg, "$item");
					
					this$0.callbacks.onMessageClick(msg);
					break;
				} case 4: {
					PricePresenter this$0 = (PricePresenter) owner;
					Price price = (Price) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(price, "$price");
					
					this$0.listener.onPriceSelected(price);
				    break;
				} default: {
					ProfileInfoAdapter this$0 = (ProfileInfoAdapter) owner;
					Price price = (Price) item;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(price, "$price");
					
					this$0.listener.onPriceSelected(price);
				    break;
				}
            }
        }
    }
