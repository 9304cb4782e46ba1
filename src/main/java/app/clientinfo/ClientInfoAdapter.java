/*
 * Shows a client's page as one RecyclerView list built from (view type, payload) pairs. The
 * integer picks the layout and holder class in onCreateViewHolder. onBindViewHolder tells holders
 * apart by class and casts the payload to what that holder expects, so each pair's integer and
 * payload must agree. Rows cover the client's name and contacts, memberships with a nested grid of
 * day slots, courses with a nested horizontal strip of session times, recent visits, section
 * headers and a text placeholder. Taps go through small listener objects that call the shared
 * ClientInfoActions listener.
 */
package app.clientinfo;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.booking2.ItemClickListener;
import app.common.CourseTimeAdapter;
import app.databinding.ClientVisitItemBaseBinding;
import app.databinding.CourseBindingBase;
import app.databinding.SubscriptionCardBinding;
import app.databinding.AddMembershipBinding;
import app.databinding.TitleBaseBinding;
import app.databinding.ThreeColumnBinding;
import app.databinding.SummaryBindingBase;
import app.util2.ScheduleFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientCourseTime;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Visit;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class ClientInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<Pair<Integer, Object>> items;
    /**
     * Formats the rows' dates, times and ranges, and also reports the smaller screen dimension
     * that sizes the membership grid.
     */
    public final ScheduleFormatter formatter;
    /**
     * Receives taps from this list and is handed on to each nested MembershipDayAdapter. Listener
     * objects read it at tap time: the visit tap checks it for null, while the phone, edit,
     * send-message, pass-history and pass taps call it directly.
     */
    public final ClientInfoActions listener;

    public ClientInfoAdapter(Context context, List<? extends Pair<Integer, ? extends Object>> items, ScheduleFormatter formatter, ClientInfoActions listener) {
        this.context = context;
        // The cast only changes the generic type, so the adapter keeps the caller's own list, and
        // later changes to it show once the adapter is notified.
        this.items = (List<Pair<Integer, Object>>) (List) items;
        this.formatter = formatter;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The pair's first value becomes the view type passed to onCreateViewHolder; a non-Number
        // there throws ClassCastException.
        return ((Number) items.get(position).getFirst()).intValue();
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so the holder created for a
     * position decides which payload cast runs. Holders are reused, which is why each branch sets
     * the visibility, text and listeners it may change instead of relying on layout defaults.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ClientInfoAdapter.VisitHolder) {
            Visit item = (Visit) this.items.get(position).getSecond();
            ClientVisitItemBaseBinding binding = ((ClientInfoAdapter.VisitHolder) holder).binding;
            TextView timeView = binding.timeText;
            // Builds the line as date, time, then optional name and note, e.g. a named visit of
            // type "cancelled" reads "<date>, <time> <name> (<late cancellation text>)".
            StringBuilder sb = new StringBuilder();
            sb.append(this.formatter.formatServerDateForDisplay(item.getDate()));
            sb.append(", ");
            sb.append(this.formatter.formatHourMinuteString(item.getTime()));
            String name = item.getName();
            boolean isEmpty;
            if (name != null && name.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                sb.append(" " + item.getName());
            }

            // Only the exact type "cancelled" adds the note; calling equals on the literal also
            // tolerates a null type.
            if ("cancelled".equals(item.getType())) {
                sb.append(" (");
                sb.append(this.context.getString(R.string.lateCancellation));
                sb.append(')');
            }

            timeView.setText(sb.toString());
            String comment = item.getComment();
            if (comment != null && comment.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            // GONE makes an empty comment take no space; the VISIBLE branch is needed because a
            // reused row may have been hidden for an earlier visit.
            if (isEmpty) {
                binding.commentText.setVisibility(View.GONE);
            } else {
                binding.commentText.setVisibility(View.VISIBLE);
                binding.commentText.setText(item.getComment());
            }

            // The money icon shows only for a pass id greater than 0. A null, zero or negative id
            // hides it.
            if (item.getPassId() != null) {
                Long passId = item.getPassId();
                if (passId > 0L) {
                    binding.moneyIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.moneyIcon.setVisibility(View.GONE);
                }
            } else {
                binding.moneyIcon.setVisibility(View.GONE);
            }

            // Kind 0 reports this visit through onVisitClicked, and the tap is skipped when the
            // listener is null.
            binding.rootLayout.setOnClickListener(new MultiClickListener(this, item, 0));
        } else {
            if (holder instanceof ClientInfoAdapter.ClientInfoNameHolder) {
                Client client = (Client) this.items.get(position).getSecond();
                SummaryBindingBase binding = ((ClientInfoAdapter.ClientInfoNameHolder) holder).binding;
                // The line is displayedName(), plus the raw name only when a non-blank display
                // name differs from it, e.g. display name "Ann" with name "Anna" adds (originally
                // "Anna") using the localized word.
                String displayedName = client.displayedName();
                String dispName = client.getDispName();
                binding.valueView.setText((dispName != null && !StringsKt.isBlank(dispName)) && !Objects.equals(client.getDispName(), client.getName())
                        ? displayedName + " (" + this.context.getString(R.string.originally) + " \"" + client.getName() + "\")"
                        : displayedName);
                // Every optional part starts hidden so a reused holder keeps nothing shown for an
                // earlier client; the branches below show only what this client has.
                binding.rowLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);

                binding.contentLayout.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);
                boolean isBlank;
                Boolean deleted = client.isDeleted();
                // Only an isDeleted value of TRUE takes this branch, which shows just the name and
                // the title view; a null flag counts as not deleted.
                if (deleted != null && deleted) {
                    binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    String text;
                    String phone = client.displayedPhone();
                    if (phone != null && !StringsKt.isBlank(phone)) {
                        isBlank = false;
                    } else {
                        isBlank = true;
                    }

                    // The phone row appears only when displayedPhone() is non-blank; the <u>
                    // wrapper rendered by Html.fromHtml underlines it.
                    if (!isBlank) {
                        binding.rowLayout.setVisibility(View.VISIBLE);
                        TextView phoneView = binding.labelView;
                        StringBuilder sb = new StringBuilder();
                        sb.append("<u>");
                        sb.append(client.displayedPhone());
                        text = client.getDispPhone();
                        if (text != null && !StringsKt.isBlank(text)) {
                            isBlank = false;
                        } else {
                            isBlank = true;
                        }

                        // The original phone is appended only when both the display phone and the
                        // raw phone are non-blank and differ, the same rule as for the name.
                        if (!isBlank) {
                            text = client.getPhone();
                            if (text != null && !StringsKt.isBlank(text)) {
                                isBlank = false;
                            } else {
                                isBlank = true;
                            }

                            if (!isBlank && !Objects.equals(client.getDispPhone(), client.getPhone())) {
                                sb.append(" (");
                                sb.append(this.context.getString(R.string.originally));
                                sb.append(" \"");
                                sb.append(client.getPhone());
                                sb.append("\")");
                            }
                        }

                        sb.append("</u>");
                        phoneView.setText(Html.fromHtml(sb.toString()));
                        // Kind 0 makes a tap on the phone row report onPhoneClicked.
                        binding.rowLayout.setOnClickListener(new ClientPageClickListener(this, 0));
                    }

                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // Private clients get the unavailable text and a null click listener, which
                    // also drops a send-message listener a reused row may still carry; other
                    // clients get ClientActionClickListener kind 0, reporting
                    // onSendMessageClicked.
                    if (client.isPrivate()) {
                        binding.subtitleView.setText(R.string.chat_unavailable);
                        binding.subtitleView.setTextColor(-7829368);
                        binding.contentLayout.setOnClickListener(null);
                    } else {
                        binding.subtitleView.setText(R.string.send_message);
                        binding.subtitleView.setTextColor(Color.BLACK);
                        binding.contentLayout.setOnClickListener(new ClientActionClickListener(this, 0));
                    }

                    text = client.getDescr();
                    if (text != null && !StringsKt.isBlank(text)) {
                        isBlank = false;
                    } else {
                        isBlank = true;
                    }

                    // The footer was hidden above, so it appears only for a non-blank description.
                    if (!isBlank) {
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.hintView.setText(client.getDescr());
                    }
                }

            }
            else {
                if (holder instanceof ClientInfoAdapter.MembershipHolder) {
                    final ClientPass pass = (ClientPass) this.items.get(position).getSecond();
                    ClientInfoAdapter.MembershipHolder membershipHolder = (ClientInfoAdapter.MembershipHolder) holder;
                    membershipHolder.binding.cardView.setOnClickListener(new ItemClickListener(this, pass, 2));
                    membershipHolder.binding.periodText.setText(formatter.formatDateRangeStrings(pass.getStartDate(), pass.getEndDate()));
                    membershipHolder.binding.capacityText.setText(formatter.describeRemaining(pass));

                    // column count depends on the screen size
                    int screenWidth = formatter.getSmallerScreenDimension();
                    // Stays 8 for widths above 1490; 1191 to 1490 gives 6 and 1190 or less gives
                    // 4, e.g. a smaller dimension of 1080 yields 4 columns and 1440 yields 6.
                    int columns = 8;
                    if (screenWidth > 1190 && screenWidth <= 1490)
                        columns = 6;
                    else if (screenWidth <= 1490)
                        columns = 4;

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, columns);
                    membershipHolder.binding.daysRecycler.setLayoutManager(gridLayoutManager);
                    List<String> days = new ArrayList<>();
                    // The slot count is the capacity when positive, otherwise the number of
                    // recorded uses, or 0 when uses is null. With capacity 10 and 3 uses the grid
                    // holds the 3 use strings then 7 nulls; with capacity 2 and 5 uses only the
                    // first 2 appear.
                    int maxIndex = (pass.getCapacity() > 0) ?
                            pass.getCapacity()   :    (pass.getUses() != null ? pass.getUses().size() : 0);

                    List<String> uses = pass.getUses();
                    // With a null uses list, every slot stays null.
                    for (int i = 0; i < maxIndex; i++) {
                        days.add((uses != null && uses.size() > i) ? uses.get(i) : null);
                    }

                    // The day adapter gets the padded list together with the pass, the formatter
                    // and the same listener.
                    MembershipDayAdapter dayAdapter = new MembershipDayAdapter(this.context, days, formatter, pass, listener);
                    membershipHolder.binding.daysRecycler.setAdapter(dayAdapter);
                    // Kind 1 makes a card tap report this pass through onPassClicked.
                    membershipHolder.binding.cardView.setOnClickListener(new MultiClickListener(this, pass, 1));
                } else if (holder instanceof ClientInfoAdapter.AddMembershipHolder) {
                    ((ClientInfoAdapter.AddMembershipHolder) holder).binding.addMembershipButton.setOnClickListener(new ClientPageClickListener(this, 1));
                } else {
                    if (holder instanceof ClientInfoAdapter.CourseHolder) {
                        final ClientCourse courseItem = (ClientCourse) this.items.get(position).getSecond();
                        CourseHolder courseHolder = (ClientInfoAdapter.CourseHolder) holder;
                        courseHolder.binding.periodText.setText(formatter.formatDateRangeStrings(courseItem.getStartDate(), courseItem.getEndDate()));
                        courseHolder.binding.nameText.setText(courseItem.getName());
                        List<ClientCourseTime> courseTimes = courseItem.getTimes();
                        // The count for the sessions plural is taken before the null list is
                        // replaced below, so a null times list gives 0, and getQuantityString both
                        // picks the plural form and formats the number in.
                        int lessonCount = (courseTimes == null) ? 0 : courseTimes.size();
                        courseHolder.binding.capacityText.setText(this.context.getResources().getQuantityString(R.plurals.sessions, lessonCount, new Object[]{lessonCount}));

                        List<ClientCourseTime> times = courseItem.getTimes();
                        // Replacing null with an empty list keeps both the nested adapter and the
                        // scan below off a null list.
                        if (times == null) {
                            times = new ArrayList<>();
                        }

                        CourseTimeAdapter courseTimeAdapter = new CourseTimeAdapter(this.context, times, this.formatter);
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the sessions scroll
                        // sideways.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
                        courseHolder.binding.timesRecycler.setAdapter(courseTimeAdapter);
                        courseHolder.binding.timesRecycler.setLayoutManager(linearLayoutManager);

                        // Counts leading sessions whose date string is not after today, by string
                        // comparison, stopping at the first later one; this matches date order
                        // only when getDate() uses the formatServerDate format and times are
                        // ascending. Sessions dated yesterday, today and tomorrow give lastPassed
                        // 2, so the strip scrolls to tomorrow's; a null date throws
                        // NullPointerException.
                        String today = formatter.formatServerDate(new Date());
                        int lastPassed = 0;
                        for (ClientCourseTime time : times) {
                            if (today.compareTo(time.getDate()) >= 0) //passed
                                lastPassed++;
                            else
                                break;
                        }
                        // scroll to the first session that has not passed yet
                        linearLayoutManager.scrollToPositionWithOffset(lastPassed, 0);

                        // Tells RecyclerView that content changes cannot change the strip's own
                        // size, so it need not re-measure it for them.
                        courseHolder.binding.timesRecycler.setHasFixedSize(true);
                    } else if (holder instanceof ClientInfoAdapter.HeaderHolder) {
                        ((ClientInfoAdapter.HeaderHolder) holder).binding.middleText.setText(R.string.client_memberships);
                        ((ClientInfoAdapter.HeaderHolder) holder).binding.rightLayout.setVisibility(View.VISIBLE);
                        ((ClientInfoAdapter.HeaderHolder) holder).binding.rightLayout.setOnClickListener(new ClientActionClickListener(this, 1));
                    } else if (holder instanceof ClientInfoAdapter.CurrentCoursesHolder) {
                        ((ClientInfoAdapter.CurrentCoursesHolder) holder).binding.middleText.setText(R.string.currentCourses);
                        ((ClientInfoAdapter.CurrentCoursesHolder) holder).binding.rightLayout.setVisibility(View.VISIBLE);
                        ((ClientInfoAdapter.CurrentCoursesHolder) holder).binding.rightLayout.setOnClickListener(new ClickHandler(this, 4));
                    } else if (holder instanceof ClientInfoAdapter.LastVisitsHolder) {
                        ((ClientInfoAdapter.LastVisitsHolder) holder).binding.middleText.setText(R.string.last_visits);
                        ((ClientInfoAdapter.LastVisitsHolder) holder).binding.rightLayout.setVisibility(View.GONE);
                    } else if (holder instanceof ClientInfoAdapter.EmptyHolder) {
                        ((ClientInfoAdapter.EmptyHolder) holder).binding.titleText.setText((String) this.items.get(position).getSecond());
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Types 1, 6 and 7 inflate the same header layout but get different holder classes,
        // because onBindViewHolder tells rows apart only by holder class and fills each header
        // differently.
        switch(viewType) {
            case 1:
                {
                    ThreeColumnBinding binding = (ThreeColumnBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_info_header, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.HeaderHolder(view, binding);
                    break;
                }
            case 2:
                {
                    ClientVisitItemBaseBinding binding = (ClientVisitItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_visit, parent, false);
                    View view = binding.getRoot();

                    holder = new ClientInfoAdapter.VisitHolder(view, binding);
                    break;
                }
            // Java matches cases regardless of their order, so this mid-switch default still
            // catches only unlisted types such as 0 and 3; those rows must carry a String payload,
            // which the EmptyHolder branch casts.
            default:
                {
                    TitleBaseBinding binding = (TitleBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_empty, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.EmptyHolder(view, binding);
                    break;
                }
            case 4:
                {
                    SubscriptionCardBinding binding = (SubscriptionCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_membership, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.MembershipHolder(view, binding);
                    break;
                }
            case 5:
                {
                    AddMembershipBinding binding = (AddMembershipBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_add_membership, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.AddMembershipHolder(view, binding);
                    break;
                }
            case 6:
                {
                    ThreeColumnBinding binding = (ThreeColumnBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_info_header, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.LastVisitsHolder(view, binding);
                    break;
                }
            case 7:
                {
                    ThreeColumnBinding binding = (ThreeColumnBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_info_header, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.CurrentCoursesHolder(view, binding);
                    break;
                }
            case 8:
                {
                    CourseBindingBase binding = (CourseBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_course, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.CourseHolder(view, binding);
                    break;
                }
            case 9:
                {
                    SummaryBindingBase binding = (SummaryBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_info_name, parent, false);
                    View view = binding.getRoot();
                    holder = new ClientInfoAdapter.ClientInfoNameHolder(view, binding);
                }
        }

        return holder;
    }



    ////////////////////////////////////////////// HOLDERS ///////////////////////////////////////////////////////

    public static final class VisitHolder extends RecyclerView.ViewHolder {
        /**
         * View type 2; like every holder here it keeps only its data binding so binding reaches
         * the views without lookups.
         */
        public final ClientVisitItemBaseBinding binding;

        public VisitHolder(View view, ClientVisitItemBaseBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * View type 9, holding the name, phone, message and description parts of the client summary.
     */
    public static final class ClientInfoNameHolder extends RecyclerView.ViewHolder {
        public final SummaryBindingBase binding;

        public ClientInfoNameHolder(final View view, final SummaryBindingBase binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * View type 4, holding the card, its period and remaining texts and the nested day grid.
     */
    public static final class MembershipHolder extends RecyclerView.ViewHolder {
        public final SubscriptionCardBinding binding;

        public MembershipHolder(View view, SubscriptionCardBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * View type 8, holding the period, name, session count and the horizontal strip of times.
     */
    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final CourseBindingBase binding;

        public CourseHolder(final View view, final CourseBindingBase binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * Any unlisted view type, showing the pair's String payload as its title.
     */
    public static final class EmptyHolder extends RecyclerView.ViewHolder {
        public final TitleBaseBinding binding;

        public EmptyHolder(View view, TitleBaseBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * View type 1, the memberships header, whose right side reports onPassHistoryClicked.
     */
    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final ThreeColumnBinding binding;

        public HeaderHolder(View view, ThreeColumnBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * View type 6, the last-visits header, whose right side is hidden.
     */
    public static final class LastVisitsHolder extends RecyclerView.ViewHolder {
        public final ThreeColumnBinding binding;

        public LastVisitsHolder(final View view, final ThreeColumnBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * View type 7, the current-courses header, whose right side is wired to ClickHandler kind 4.
     */
    public static final class CurrentCoursesHolder extends RecyclerView.ViewHolder {
        public final ThreeColumnBinding binding;

        public CurrentCoursesHolder(final View view, final ThreeColumnBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * View type 5, whose button reports onEditClicked through ClientPageClickListener kind 1.
     */
    public static final class AddMembershipHolder extends RecyclerView.ViewHolder {
        public final AddMembershipBinding binding;

        public AddMembershipHolder(View view, AddMembershipBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    // interface of ClientInfoActions ///////////////////////////
    public interface ClientInfoActions {

        /**
         * Visit, pass, phone, edit, send-message and pass-history taps arrive here through
         * listener objects built in onBindViewHolder, not by direct calls from the adapter.
         */
        void onRefresh();
        void onVisitClicked(Visit visit);
        void onPassClicked(ClientPass pass);
        void onPhoneClicked();
        void onEditClicked();
        void onSendMessageClicked();
        void onPassHistoryClicked();
        void onCourseHistoryClicked();
    }
}
