/*
 * A stand-in for the app's REST server (see PtServer): one account's data, held in memory, and the
 * rules over it (week expansion of the schedule, enrolment with capacity and waitlist, late
 * cancellation, pass uses).
 */
package net.jalvovel.pt.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.jalvovel.pt.entity.CourseTime;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.entity.PtUpdate;
import net.jalvovel.pt.entity.Vacation;

final class TrainerData {
    static final String REPEATABLE = "repeatable";
    static final String ONETIME = "onetime";
    static final String COURSE = "course";
    static final String PAID = "paid";
    static final String WAITLIST = "waitlist";
    static final String CANCELLED = "cancelled";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private final PtServer server;

    // profile
    String name, pic, address, street, phone, descr, program, categsText, langs;
    double lat, lon;
    boolean hasOnline;
    String gender, height, weight, birthdate;
    String website, facebook, instagram, youtube, tiktok;
    final List<String> photos = new ArrayList<>();
    final Map<Long, Price> prices = new LinkedHashMap<>();
    Integer pushChat = 1, pushClientSignup = 1, pushBooking = 1, remindClassMinBefore = 60;
    String remindPackageTime = "10:00";
    final Map<String, String[]> devices = new HashMap<>();

    // schedule, bookings, clients
    final Map<Long, Ev> events = new LinkedHashMap<>();
    final Map<Long, Crs> courses = new LinkedHashMap<>();
    final Map<Long, Vacation> vacations = new LinkedHashMap<>();
    final Map<Long, En> enrols = new LinkedHashMap<>();
    final Map<Long, CourseEnrolRow> courseEnrols = new LinkedHashMap<>();
    final Map<String, String> additionals = new HashMap<>();
    final Map<String, Cl> clients = new LinkedHashMap<>();
    final Map<Long, Ps> passes = new LinkedHashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final List<PtUpdate> ptUpdates = new ArrayList<>();

    TrainerData(PtServer server) {
        this.server = server;
    }

    /** A repeatable event (weekDay, from a week on, until a date) or a one-time event (date). */
    static final class Ev {
        long id;
        String kind, weekDay, time, name, descr;
        LocalDate date, from, until;
        int duration, capacity;
        boolean online, kids, hidden;
        Integer cancelBefore;
    }

    static final class Crs {
        long id;
        String name, descr;
        LocalDate start, end;
        List<CourseTime> times = new ArrayList<>();
    }

    /** An enrolment in one occurrence of an event; it is also the client's visit. */
    static final class En {
        long id, eventId;
        String kind, clientId, type, comment;
        LocalDate date;
        Long passId;
        boolean seen = true;
    }

    static final class CourseEnrolRow {
        long id, courseId;
        String clientId;
    }

    static final class Cl {
        String id, name, phone, descr;
        long registeredAt = System.currentTimeMillis() / 1000;
        boolean deleted;
        /** A client the trainer added; one who joined through the clients' app is not private. */
        boolean isPrivate = true;
    }

    static final class Ps {
        long id;
        String clientId;
        LocalDate start, end;
        int capacity;
    }

    static final class Msg {
        long id, tmst;
        String clientId, msg;
        boolean my, read;
    }

    /** One dated occurrence of an event or of a course time. */
    static final class Occ {
        String kind;
        long id;
        LocalDate date;
        String time, name;
        int duration, capacity;
        boolean online, kids, hidden;
        Integer cancelBefore;
    }

    // ---- parsing and validation ----

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s);
        } catch (DateTimeParseException | NullPointerException e) {
            throw PtServer.err(400, "Failed Validation: date " + s);
        }
    }

    static String time(String s) {
        try {
            return LocalTime.parse(s.length() == 4 ? "0" + s : s).format(TIME);
        } catch (DateTimeParseException | NullPointerException e) {
            throw PtServer.err(400, "Failed Validation: time " + s);
        }
    }

    static String weekDay(LocalDate d) {
        return d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    static String weekDay(String s) {
        for (DayOfWeek d : DayOfWeek.values()) {
            if (d.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equals(s)) return s;
        }
        throw PtServer.err(400, "Failed Validation: weekDay " + s);
    }

    static void check(boolean valid, String what) {
        if (!valid) throw PtServer.err(400, "Failed Validation: " + what);
    }

    static <T> T found(T value) {
        if (value == null) throw PtServer.err(404, "not found");
        return value;
    }

    void setLocation(String address, String street, double lat, double lon, boolean hasOnline) {
        this.address = address;
        this.street = street;
        this.lat = lat;
        this.lon = lon;
        this.hasOnline = hasOnline;
    }

    Ev event(long id, String kind) {
        Ev ev = found(events.get(id));
        if (!ev.kind.equals(kind)) throw PtServer.err(404, "not found");
        return ev;
    }

    Cl client(String id) {
        return found(clients.get(id));
    }

    // ---- the week listing ----

    /** Every occurrence of events and course times between from and to (both included), in time order. */
    List<Occ> occurrences(LocalDate from, LocalDate to) {
        List<Occ> list = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            String wd = weekDay(d);
            for (Ev ev : events.values()) {
                boolean on = ev.kind.equals(ONETIME) ? ev.date.equals(d)
                        : ev.weekDay.equals(wd) && !d.isBefore(ev.from) && (ev.until == null || d.isBefore(ev.until));
                if (on) list.add(occ(ev, d));
            }
            for (Crs c : courses.values()) {
                if (d.isBefore(c.start) || d.isAfter(c.end)) continue;
                for (CourseTime t : c.times) {
                    if (!t.getWd().equals(wd)) continue;
                    Occ o = new Occ();
                    o.kind = COURSE;
                    o.id = c.id;
                    o.date = d;
                    o.time = t.getTime();
                    o.duration = t.getDuration();
                    o.name = c.name;
                    list.add(o);
                }
            }
        }
        list.sort(Comparator.comparing((Occ o) -> o.date).thenComparing(o -> o.time));
        return list;
    }

    private static Occ occ(Ev ev, LocalDate d) {
        Occ o = new Occ();
        o.kind = ev.kind;
        o.id = ev.id;
        o.date = d;
        o.time = ev.time;
        o.duration = ev.duration;
        o.capacity = ev.capacity;
        o.name = ev.name;
        o.online = ev.online;
        o.kids = ev.kids;
        o.hidden = ev.hidden;
        o.cancelBefore = ev.cancelBefore;
        return o;
    }

    /** The occurrence of the event on that date, or 400 when the event doesn't run then. */
    Occ occurrence(Ev ev, LocalDate d) {
        for (Occ o : occurrences(d, d)) {
            if (o.id == ev.id && o.kind.equals(ev.kind)) return o;
        }
        throw PtServer.err(400, "Failed Validation: no class on " + d);
    }

    boolean onVacation(LocalDate d) {
        for (Vacation v : vacations.values()) {
            if (!d.isBefore(LocalDate.parse(v.getStartDate())) && !d.isAfter(LocalDate.parse(v.getEndDate()))) {
                return true;
            }
        }
        return false;
    }

    // ---- enrolments ----

    List<En> enrolsOf(long eventId, LocalDate d) {
        return enrols.values().stream()
                .filter(e -> e.eventId == eventId && (d == null || e.date.equals(d)))
                .collect(Collectors.toList());
    }

    static long count(List<En> list, String type) {
        return list.stream().filter(e -> e.type.equals(type)).count();
    }

    /**
     * Enrols the clients in one occurrence: as paid while places are left (409 "capacity limit"
     * when they are not, and nobody is enrolled), or on the waitlist. A client already enrolled
     * gets 409 "already enrolled" when enrolled alone, and is skipped among several.
     */
    long enrol(Ev ev, String date, List<String> clientIds, boolean waitlist) {
        LocalDate d = date(date);
        occurrence(ev, d);
        List<En> current = enrolsOf(ev.id, d);
        List<String> fresh = new ArrayList<>();
        for (String id : clientIds) {
            client(id);
            boolean enrolled = current.stream().anyMatch(e -> e.clientId.equals(id) && !e.type.equals(CANCELLED));
            if (!enrolled && !fresh.contains(id)) fresh.add(id);
        }
        if (fresh.isEmpty()) throw PtServer.err(409, "already enrolled");
        if (!waitlist && ev.capacity > 0 && count(current, PAID) + fresh.size() > ev.capacity) {
            throw PtServer.err(409, "capacity limit reached");
        }
        long first = 0;
        for (String id : fresh) {
            current.stream().filter(e -> e.clientId.equals(id)).forEach(e -> enrols.remove(e.id));
            En e = new En();
            e.id = server.nextId();
            e.kind = ev.kind;
            e.eventId = ev.id;
            e.date = d;
            e.clientId = id;
            e.type = waitlist ? WAITLIST : PAID;
            enrols.put(e.id, e);
            if (first == 0) first = e.id;
        }
        return first;
    }

    /** Start of an occurrence as Unix seconds. */
    static long startSeconds(LocalDate d, String time) {
        return d.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Unix seconds after which cancelling a paid place is late, or null when the event has no such rule. */
    Integer cancelBeforeTmst(En e) {
        Ev ev = events.get(e.eventId);
        if (ev == null || ev.cancelBefore == null || ev.cancelBefore <= 0) return null;
        return (int) (startSeconds(e.date, ev.time) - ev.cancelBefore * 3600L);
    }

    /**
     * Cancels an enrolment. A paid place cancelled within cancelBefore hours of the start is late:
     * unless ignoreLate, it stays as "cancelled" and keeps its pass use. Otherwise the enrolment is
     * removed. A freed paid place goes to the first on the waitlist.
     */
    void cancel(long enrolId, String kind, boolean ignoreLate) {
        En e = found(enrols.get(enrolId));
        if (!e.kind.equals(kind)) throw PtServer.err(404, "not found");
        Integer lateFrom = cancelBeforeTmst(e);
        boolean late = e.type.equals(PAID) && lateFrom != null && System.currentTimeMillis() / 1000 > lateFrom;
        boolean wasPaid = e.type.equals(PAID);
        if (late && !ignoreLate) {
            e.type = CANCELLED;
        } else {
            enrols.remove(e.id);
        }
        if (wasPaid) {
            enrolsOf(e.eventId, e.date).stream().filter(w -> w.type.equals(WAITLIST)).findFirst()
                    .ifPresent(w -> w.type = PAID);
        }
    }

    /** Upcoming paid or waitlisted places, from the given day on. */
    boolean hasEnrolsFrom(long eventId, LocalDate from) {
        return enrols.values().stream().anyMatch(e -> e.eventId == eventId && !e.date.isBefore(from)
                && !e.type.equals(CANCELLED));
    }

    // ---- passes ----

    /** The visits that used the pass: paid places and late cancellations it was applied to. */
    List<En> usesOf(long passId) {
        return enrols.values().stream().filter(e -> Objects.equals(e.passId, passId) && !e.type.equals(WAITLIST))
                .sorted(Comparator.comparing((En e) -> e.date)).collect(Collectors.toList());
    }

    List<String> useDates(long passId) {
        return usesOf(passId).stream().map(e -> e.date.toString()).collect(Collectors.toList());
    }

    /**
     * Applies a pass of the visit's client to the visit: one use, if the pass covers the date and has one left.
     * Pass id 0 takes the visit's pass off.
     */
    void applyPass(long visitId, String kind, long passId) {
        En e = found(enrols.get(visitId));
        if (!e.kind.equals(kind)) throw PtServer.err(404, "not found");
        if (passId == 0) {
            e.passId = null;
            return;
        }
        Ps p = found(passes.get(passId));
        check(p.clientId.equals(e.clientId), "pass of another client");
        check(!e.date.isBefore(p.start) && !e.date.isAfter(p.end), "visit date outside the pass");
        if (Objects.equals(e.passId, passId)) return;
        if (p.capacity > 0 && usesOf(passId).size() >= p.capacity) throw PtServer.err(409, "pass is used up");
        e.passId = passId;
    }

    // ---- chat ----

    long addMessage(String clientId, boolean my, String text) {
        Msg m = new Msg();
        m.id = server.nextId();
        m.tmst = System.currentTimeMillis() / 1000;
        m.clientId = clientId;
        m.my = my;
        m.read = my;
        m.msg = text;
        messages.add(m);
        return m.id;
    }
}
