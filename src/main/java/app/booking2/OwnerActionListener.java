/*
 * Forwards a click to a ScheduleAdapter's listener without any item: kind 0 calls onTodayClick and
 * every other kind calls onEnableClick. ScheduleAdapter uses kind 0 for the configure-push button
 * and kind 1 for the third welcome card.
 */
package app.booking2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

    public final class OwnerActionListener implements View.OnClickListener {
        public final int kind;
        public final ScheduleAdapter owner;

        public OwnerActionListener(ScheduleAdapter owner, int kind) {
            this.kind = kind;
            this.owner = owner;
        }

        @Override public void onClick(View view) {
			switch (kind) {
				case 0: {
					ScheduleAdapter this$0 = owner;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					this$0.listener.onTodayClick();
					break;
				} default: {
					ScheduleAdapter this$0 = owner;
					
					Intrinsics.checkNotNullParameter(this$0, "this$0");
					this$0.listener.onEnableClick();
					break;
				}
            }
        }
    }
