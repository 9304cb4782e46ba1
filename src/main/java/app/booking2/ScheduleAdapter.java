/*
 * Feeds a RecyclerView with a mixed schedule list in which each element's type picks its row.
 * Bookings become booking cards, Strings become date headers in the server date format, Integers
 * become a push-notification prompt, Boolean.TRUE becomes an empty-schedule notice, and anything
 * else becomes a welcome card grid. getItemViewType maps each element to a code,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. Taps travel
 * through the small listener classes of this package back to the single ScheduleListener, and
 * todayYmd is compared with booking dates and header strings to tint today's rows.
 */
package app.booking2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.databinding.CardGridBaseBinding;
import app.databinding.DashboardEmptyBindingBase;
import app.databinding.ProfileBindingBase;
import app.databinding.PushConfigBaseBinding;
import app.databinding.TextValueBinding;
import app.util2.ScheduleFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Booking;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public final class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Context context;
	public final ScheduleFormatter dateUtil;
	/**
	 * This is the list object that was passed in, not a copy, cast to List<Object>; positions
	 * index straight into it, so any change to it needs a matching RecyclerView notify call.
	 */
	public final List<Object> items;
	public final ScheduleListener listener;
	/**
	 * Today in the server date format, fixed at construction; rows are matched by string, so a
	 * list left open past midnight keeps marking the earlier day.
	 */
	public final String todayYmd;

	public ScheduleAdapter(Context context, List<? extends Object> items, ScheduleFormatter dateUtil, ScheduleListener listener) {
		this.context = context;
		this.items = (List<Object>) items;
		this.dateUtil = dateUtil;
		this.listener = listener;
		this.todayYmd = dateUtil.formatServerDate(new Date());
		Calendar tc = Calendar.getInstance();
		tc.add(6, 1);
		Date td = tc.getTime();
		Intrinsics.checkNotNullExpressionValue(td, "tc.time");
		dateUtil.formatServerDate(td);
	}

	@Override public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Example mapping: a Booking gives 0, a String 2, an Integer 5 and Boolean.TRUE 4, while
		// Boolean.FALSE, null or any other object gives 3, which onCreateViewHolder turns into the
		// welcome grid.
		Object item = items.get(position);
		if (item instanceof Booking) {
			return 0;
		} else if (item instanceof String) {
			return 2;
		} else if (item instanceof Integer) {
			return 5;
		} else if (!(item instanceof Boolean) || !Intrinsics.areEqual(item, Boolean.TRUE)) {
			return 3;
		} else {
			return 4;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holderA, int position) {
		Intrinsics.checkNotNullParameter(holderA, "holder");

		// Used only by the booking branch; it starts true and is cleared only when the booking's
		// info has non-whitespace text.
		boolean infoBlank = true;
		if (holderA instanceof ScheduleAdapter.BookingViewHolder) {
			ScheduleAdapter.BookingViewHolder holder = (ScheduleAdapter.BookingViewHolder) holderA;
			Booking item = (Booking) items.get(position);
			// The label is the formatted start time followed by the duration in parentheses; for
			// example, a 45-minute booking gives the time, " (", the min string formatted with 45,
			// and ")".
			String label = dateUtil.formatHourMinuteString(item.getTime()) + " (" + context.getString(R.string.min, new Object[]{Integer.valueOf(item.getDuration())}) + ')';

			String info = item.getInfo();
			if (info != null && !StringsKt.isBlank(info)) {
				infoBlank = false;
			}
			// A non-blank info adds the has_info text on a second line.
			if (!infoBlank) {
				label = label + '\n' + context.getString(R.string.has_info);
			}
			final View dividerView = holder.binding.dividerView;
			Resources resources = context.getResources();
			String bt = item.getType();
			String type = bt;
			// Switch on the booking type, compiled to a hash check
			int hashCode = type.hashCode();
			int colorRes;
			// Each hash match is confirmed with equals, so only "repeatable", "onetime" and
			// "course" get their own colours and every other type gets white; a null type would
			// throw NullPointerException at hashCode.
			if (hashCode != -1354571749) {
				if (hashCode != -1320264141) {
					if (hashCode == 1159953781 && type.equals("repeatable")) {
						colorRes = R.color.weekly;
					} else {
						colorRes = android.R.color.white;
					}
				} else if (type.equals("onetime")) {
					colorRes = R.color.onetime;
				} else {
					colorRes = android.R.color.white;
				}
			} else if (type.equals("course")) {
				colorRes = R.color.primary;
			} else {
				colorRes = android.R.color.white;
			}
			dividerView.setBackgroundColor(resources.getColor(colorRes));
			// A capacity of 0 never counts as full; for example, capacity 10 with 10 paid turns
			// the header fullClassBg, while 9 paid leaves it white.
			boolean showFull = item.getCapacity() > 0 && item.getPaidCnt() >= item.getCapacity();
			if (showFull) {
				holder.binding.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.fullClassBg));
			} else {
				// -1 is the ARGB int for opaque white, which resets a recycled header.
				holder.binding.headerLayout.setBackgroundColor(-1);
			}
			TextView subtitleView = holder.binding.subtitleView;
			subtitleView.setText(item.getName());
			TextView labelView = holder.binding.labelView;
			labelView.setText(label);
			TextView titleView = holder.binding.titleView;
			String quantity = item.getFirstName();
			// The first name shows only when exactly one attendee has paid. For example, 3 paid
			// gives the enrolled_cnt plural for 3; 0 paid with capacity 0 gives "0", the of text
			// and the unlimited text; 0 paid with a set capacity leaves the title empty.
			if (quantity == null || item.getPaidCnt() != 1) {
				if (item.getPaidCnt() > 0) {
					String quantityString = context.getResources().getQuantityString(R.plurals.enrolled_cnt, item.getPaidCnt(), new Object[]{Integer.valueOf(item.getPaidCnt())});
					Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026em.paidCnt, item.paidCnt)");
					quantity = quantityString;
				} else if (item.getCapacity() == 0) {
					quantity = item.getPaidCnt() + " " + context.getString(R.string.of) + " " + context.getString(R.string.unlimited);
				} else {
					quantity = "";
				}
			}
			titleView.setText(quantity);
			// Cleared first because holders are recycled; when both flags are TRUE the last-pass
			// warning wins over the pre-last one, and null counts as not set.
			holder.binding.counterView.setText((String) null);
			holder.binding.counterView.setVisibility(View.GONE);
			if (Intrinsics.areEqual(item.isLastPass(), Boolean.TRUE)) {
				holder.binding.counterView.setVisibility(View.VISIBLE);
				holder.binding.counterView.setText(R.string.last_pass_warning);
			} else if (Intrinsics.areEqual(item.isPreLastPass(), Boolean.TRUE)) {
				holder.binding.counterView.setVisibility(View.VISIBLE);
				holder.binding.counterView.setText(R.string.pre_last_pass_warning);
			}
			// A waitlist count above zero shows the count together with shareIcon; otherwise both
			// are hidden and the text is cleared.
			if (item.getWaitlistCnt() > 0) {
				holder.binding.footerView.setText(String.valueOf(item.getWaitlistCnt()));
				holder.binding.shareIcon.setVisibility(View.VISIBLE);
				holder.binding.footerView.setVisibility(View.VISIBLE);
			} else {
				holder.binding.shareIcon.setVisibility(View.GONE);
				holder.binding.footerView.setVisibility(View.GONE);
				holder.binding.footerView.setText("");
			}
			holder.binding.leftIcon.setVisibility(View.GONE);
			holder.binding.valueView.setVisibility(View.GONE);
			holder.binding.valueView.setText("");
			// Hidden by default; only a non-null count above zero shows the number and leftIcon.
			Number cancelled = item.getCancelledCnt();
			if (cancelled != null) {
				int n = cancelled.intValue();
				if (n > 0) {
					holder.binding.valueView.setText(String.valueOf(Integer.valueOf(n)));
					holder.binding.leftIcon.setVisibility(View.VISIBLE);
					holder.binding.valueView.setVisibility(View.VISIBLE);
				}
			}
			// getDate must use the same string format as todayYmd, because the match is exact
			// string equality.
			int color = Intrinsics.areEqual(todayYmd, item.getDate()) ? context.getResources().getColor(R.color.todayBg)
					: context.getResources().getColor(R.color.windowBg);
			holder.binding.getRoot().setBackgroundColor(color);
			
			holder.binding.iconView.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
			// Card taps go through ItemActionListener kind 0 to onBookingEdit.
			holder.binding.cardView.setOnClickListener(new ItemActionListener(this, item, 0));
			holder.binding.closeIcon.setVisibility(item.isOnline() ? View.VISIBLE : View.GONE);
			holder.binding.thumbView.setVisibility(item.isForKids() ? View.VISIBLE : View.GONE);
			holder.binding.arrowIcon.setVisibility(item.isHidden() ? View.VISIBLE : View.GONE);
			ImageView badgeView = holder.binding.badgeView;
			Integer releaseHours = item.getCancelBefore();
			// A null cancelBefore counts as -1, so only a positive value shows the badge.
			badgeView.setVisibility((releaseHours != null ? releaseHours.intValue() : -1) > 0 ? View.VISIBLE : View.GONE);
			// The action button replaces the title only when nobody is enrolled, waitlisted or cancelled
			boolean noAttendees = true;
			if (item.getPaidCnt() <= 0 && item.getWaitlistCnt() <= 0) {
				Number cancelled2 = item.getCancelledCnt();
				if (cancelled2 != null && cancelled2.intValue() > 0) {
					noAttendees = false;
				}
			} else {
				noAttendees = false;
			}
			if (noAttendees) {
				holder.binding.titleView.setVisibility(View.GONE);
				holder.binding.actionButton.setVisibility(View.VISIBLE);
				// The action button reports onBookingClick through ItemClickListener kind 0,
				// separately from the card's edit tap.
				holder.binding.actionButton.setOnClickListener(new ItemClickListener(this, item, 0));
			} else {
				holder.binding.titleView.setVisibility(View.VISIBLE);
				holder.binding.actionButton.setVisibility(View.GONE);
			}
		} else if (holderA instanceof ScheduleAdapter.DateViewHolder) {
			String item = (String) items.get(position);
			// Header strings must be in the server date format, both to match todayYmd and to
			// parse below.
			int hex = R.color.windowBg;
			if (Intrinsics.areEqual(todayYmd, item)) {
				hex = R.color.todayBg;
			}
			ScheduleAdapter.DateViewHolder holder = (ScheduleAdapter.DateViewHolder) holderA;
			holder.binding.getRoot().setBackgroundColor(context.getResources().getColor(hex));
			ScheduleFormatter dateUtil = this.dateUtil;
			Objects.requireNonNull(dateUtil);
			Intrinsics.checkNotNullParameter(item, "ymd");
			Date today = new Date();
			Calendar tomorrowCalendar = Calendar.getInstance();
			// Field 5 is DAY_OF_MONTH; adding one rolls over into the next month or year as
			// needed.
			tomorrowCalendar.add(5, 1);
			Date tomorrow = tomorrowCalendar.getTime();
			try {
				Calendar calendar = Calendar.getInstance();
				SimpleDateFormat simpleDateFormat = ScheduleFormatter.serverDateFormat;
				calendar.setTime(simpleDateFormat.parse(item));
				// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDays from 0;
				// the weekday name is then replaced by the today or tomorrow text when the date
				// matches.
				String formattedWeekDay = dateUtil.context.getResources().getStringArray(R.array.weekDays)[calendar.get(7) - 1];
				if (Intrinsics.areEqual(item, simpleDateFormat.format(today))) {
					formattedWeekDay = dateUtil.context.getString(R.string.today);
				} else if (Intrinsics.areEqual(item, simpleDateFormat.format(tomorrow))) {
					formattedWeekDay = dateUtil.context.getString(R.string.tomorrow);
				}
				// MONTH is zero-based and indexes months directly; the result reads weekday, ", ",
				// month name, a space, then the day number.
				String formattedMonth = dateUtil.context.getResources().getStringArray(R.array.months)[calendar.get(2)];
				int formattedDayOfMonth = calendar.get(5);
				item = formattedWeekDay + ", " + formattedMonth + ' ' + formattedDayOfMonth;
			} catch (ParseException e) {
			}
			// If parsing fails, the raw string is shown unchanged.
			holder.binding.setText(item);
		} else if (holderA instanceof ScheduleAdapter.EmptyScheduleViewHolder) {
			ScheduleAdapter.EmptyScheduleViewHolder holder = (ScheduleAdapter.EmptyScheduleViewHolder) holderA;
			DashboardEmptyBindingBase binding = holder.binding;
			// The empty-schedule row only sets its two texts and has no click handling.
			binding.setDescription(context.getString(R.string.bookingCustomDateEmptyTitle));
			binding.descriptionView.setText(context.getString(R.string.bookingCustomDateEmptyText));
		} else if (holderA instanceof ScheduleAdapter.EnablePushViewHolder) {
			ScheduleAdapter.EnablePushViewHolder holder = (ScheduleAdapter.EnablePushViewHolder) holderA;
			holder.binding.configurePushButton.setOnClickListener(new OwnerActionListener(this, 0));
			holder.binding.enablePushButton.setOnClickListener(new OwnerToggleListener(this, 0));
		} else if (holderA instanceof ScheduleAdapter.WelcomeViewHolder) {
			ScheduleAdapter.WelcomeViewHolder holder = (ScheduleAdapter.WelcomeViewHolder) holderA;
			// Each welcome card gets its own listener; the third and fourth cards lead to
			// onEnableClick and onShareClick.
			holder.binding.firstCard.setOnClickListener(new ClickDispatcher(this, 1));
			holder.binding.secondCard.setOnClickListener(new ClickHandler(this, 1));
			holder.binding.thirdCard.setOnClickListener(new OwnerActionListener(this, 1));
			holder.binding.fourthCard.setOnClickListener(new OwnerToggleListener(this, 1));
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Codes 0, 2, 4 and 5 get their own layouts; 3 and any other code inflate the welcome
		// grid.
		if (viewType != 0) {
			if (viewType != 2) {
				if (viewType != 4) {
					if (viewType != 5) {
						// requireNonNull turns a null inflate result into a NullPointerException
						// with the given message.
						CardGridBaseBinding binding = (CardGridBaseBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_welcome, parent, false), "inflate(\n               \u2026      false\n            )");
						View view = binding.getRoot();
						Intrinsics.checkNotNullExpressionValue(view, "binding.root");
						return new ScheduleAdapter.WelcomeViewHolder(view, binding);
					}
					PushConfigBaseBinding binding2 = (PushConfigBaseBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_booking_enable_push, parent, false), "inflate(\n               \u2026      false\n            )");
					View view2 = binding2.getRoot();
					Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
					return new ScheduleAdapter.EnablePushViewHolder(view2, binding2);
				}
				DashboardEmptyBindingBase binding3 = (DashboardEmptyBindingBase) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_schedule_empty, parent, false), "inflate(\n               \u2026      false\n            )");
				View view3 = binding3.getRoot();
				Intrinsics.checkNotNullExpressionValue(view3, "binding.root");
				return new ScheduleAdapter.EmptyScheduleViewHolder(view3, binding3);
			}
			TextValueBinding binding4 = (TextValueBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_booking_date, parent, false), "inflate(\n               \u2026      false\n            )");
			View view4 = binding4.getRoot();
			Intrinsics.checkNotNullExpressionValue(view4, "binding.root");
			return new ScheduleAdapter.DateViewHolder(view4, binding4);
		}
		ProfileBindingBase binding0 = (ProfileBindingBase) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_booking, parent, false), "inflate(\n               \u2026      false\n            )");
		View view5 = binding0.getRoot();
		Intrinsics.checkNotNullExpressionValue(view5, "binding.root");
		return new ScheduleAdapter.BookingViewHolder(view5, binding0);
	}

	/**
	 * Each holder keeps its generated binding, so onBindViewHolder reaches the views through
	 * fields instead of lookups.
	 */
	public static final class BookingViewHolder extends RecyclerView.ViewHolder {
		public final ProfileBindingBase binding;

		public BookingViewHolder(View view, ProfileBindingBase binding) {
			super(view);
			this.binding = binding;
		}
	}

	public static final class DateViewHolder extends RecyclerView.ViewHolder {
		public final TextValueBinding binding;

		public DateViewHolder(View view, TextValueBinding binding) {
			super(view);
			this.binding = binding;
		}
	}

	public static final class EmptyScheduleViewHolder extends RecyclerView.ViewHolder {
		public final DashboardEmptyBindingBase binding;

		public EmptyScheduleViewHolder(View view, DashboardEmptyBindingBase binding) {
			super(view);
			this.binding = binding;
		}
	}

	public static final class EnablePushViewHolder extends RecyclerView.ViewHolder {
		public final PushConfigBaseBinding binding;

		public EnablePushViewHolder(View view, PushConfigBaseBinding binding) {
			super(view);
			this.binding = binding;
		}
	}

	public static final class WelcomeViewHolder extends RecyclerView.ViewHolder {
		public final CardGridBaseBinding binding;

		public WelcomeViewHolder(View view, CardGridBaseBinding binding) {
			super(view);
			this.binding = binding;
		}
	}

	/**
	 * Receives the schedule actions that this package's click listeners forward;
	 * ItemActionListener skips the edit call when this is null.
	 */
	public interface ScheduleListener {
		void onAddClick();
		void onSettingsClick();
		void onShareClick();
		void onEnableClick();
		void onBookingClick(Booking booking);
		void onBookingEdit(Booking booking);
		void onTodayClick();
		void onCancelClick();
	}
}
