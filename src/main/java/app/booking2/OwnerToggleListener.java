/*
 * Forwards a click to a ScheduleAdapter's listener without any item: kind 0 calls onCancelClick
 * and any other kind calls onShareClick. ScheduleAdapter attaches kind 0 to the enable-push button
 * and kind 1 to the fourth welcome card.
 */
package app.booking2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

    public final class OwnerToggleListener implements View.OnClickListener {
        public final int kind;
        public final ScheduleAdapter owner;

        public OwnerToggleListener(ScheduleAdapter owner, int kind) {
            this.kind = kind;
            this.owner = owner;
        }

        @Override public void onClick(View view) {
			switch (kind) {
                case 0: {
                    ScheduleAdapter this$0 = owner;

                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.listener.onCancelClick();
					break;
				} default: {
					ScheduleAdapter this$0 = owner;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					this$0.listener.onShareClick();
				}
			}
        }
    }
