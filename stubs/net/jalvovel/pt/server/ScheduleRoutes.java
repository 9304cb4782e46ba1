/*
 * A stand-in for the app's REST server (see PtServer): the schedule (repeatable and one-time
 * events, courses, vacations, the week listing, the share text and image), bookings and enrolments.
 */
package net.jalvovel.pt.server;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import net.jalvovel.pt.data.CancelEnrolData;
import net.jalvovel.pt.data.CreateOnetimeScheduleData;
import net.jalvovel.pt.data.CreateScheduleData;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditCourseData;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.data.EditScheduleData;
import net.jalvovel.pt.data.EditVacationData;
import net.jalvovel.pt.data.EnrolExistingUserData;
import net.jalvovel.pt.data.EnrolMultiData;
import net.jalvovel.pt.data.MarkMesssagesReadData;
import net.jalvovel.pt.data.ShareData;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.data.TrainingAdditionalsData;
import net.jalvovel.pt.data.UserIdData;
import net.jalvovel.pt.data.UserIdsData;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.ClientCourseTime;
import net.jalvovel.pt.entity.Course;
import net.jalvovel.pt.entity.CourseEnrol;
import net.jalvovel.pt.entity.CourseTime;
import net.jalvovel.pt.entity.CourseWithEnrols;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.entity.OnetimeTraining;
import net.jalvovel.pt.entity.Schedule;
import net.jalvovel.pt.entity.Training;
import net.jalvovel.pt.entity.Vacation;

import static net.jalvovel.pt.server.TrainerData.COURSE;
import static net.jalvovel.pt.server.TrainerData.CANCELLED;
import static net.jalvovel.pt.server.TrainerData.ONETIME;
import static net.jalvovel.pt.server.TrainerData.PAID;
import static net.jalvovel.pt.server.TrainerData.REPEATABLE;
import static net.jalvovel.pt.server.TrainerData.WAITLIST;
import static net.jalvovel.pt.server.TrainerData.check;
import static net.jalvovel.pt.server.TrainerData.date;
import static net.jalvovel.pt.server.TrainerData.found;
import static net.jalvovel.pt.server.TrainerData.time;

/**
 * Registers HTTP handlers on a PtServer through s.on(method, path, flag, handler), and each
 * handler reads and changes the per-trainer TrainerData returned by r.data(): its events, courses,
 * course enrolments, vacations, enrolments and per-day notes, with new ids taken from s.nextId().
 * Input is checked through check and found, and deletes that would drop upcoming enrolments are
 * refused with a 409 error. The schedule listing combines the occurrences in the asked range with
 * one "vacation" entry per vacation day, then sorts them by the joined date and time strings.
 * Bookings and the share text reuse booking() to count places. The share image is a small PNG
 * assembled in code: a zlib-compressed IDAT of unfiltered RGB rows, placed between IHDR and IEND
 * chunks, each with its own CRC32.
 */
final class ScheduleRoutes {
    private ScheduleRoutes() {
    }

    static StatusResponse ok() {
        return new StatusResponse("ok");
    }

    static List<String> ids(String joined) {
        List<String> ids = Arrays.stream(joined == null ? new String[0] : joined.split(","))
                .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        check(!ids.isEmpty(), "userIds");
        return ids;
    }

    static void register(PtServer s) {
        s.on("GET", "schedule", true, r -> {
            TrainerData t = r.data();
            LocalDate from = date(r.q("from")), to = date(r.q("to"));
            List<Schedule> list = new ArrayList<>();
            for (TrainerData.Occ o : t.occurrences(from, to)) {
                list.add(new Schedule(o.id, o.kind, o.date.toString(), o.time, o.duration, o.capacity, o.name,
                        o.online, o.kids, o.hidden, o.cancelBefore));
            }
            for (Vacation v : t.vacations.values()) {
                for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                    if (!d.isBefore(LocalDate.parse(v.getStartDate())) && !d.isAfter(LocalDate.parse(v.getEndDate()))) {
                        list.add(new Schedule(v.getId(), "vacation", d.toString(), "00:00", 0, 0, null,
                                false, false, false, null));
                    }
                }
            }
            list.sort((a, b) -> (a.getDate() + a.getTime()).compareTo(b.getDate() + b.getTime()));
            return list;
        });
        s.on("POST", "schedule/share/text", true, r -> shareText(r.data(), r.json(ShareData.class)));
        s.on("POST", "schedule/share/image", true, r -> shareImage(r.data(), r.json(ShareData.class)));

        // repeatable events
        s.on("GET", "trainings/{id}", true, r -> {
            TrainerData.Ev ev = r.data().event(r.id(0), REPEATABLE);
            return new Training(ev.id, ev.weekDay, ev.time, ev.duration, ev.capacity, ev.name, ev.online, ev.kids,
                    ev.hidden, ev.cancelBefore, r.data().hasEnrolsFrom(ev.id, LocalDate.now()));
        });
        s.on("POST", "trainings", true, r -> {
            TrainerData.Ev ev = new TrainerData.Ev();
            ev.id = s.nextId();
            ev.kind = REPEATABLE;
            EditScheduleData d = r.json(EditScheduleData.class);
            setRepeatable(ev, d);
            ev.from = from(d.getDt());
            r.data().events.put(ev.id, ev);
            return new CreatedItemResponse<>("ok", ev.id);
        });
        s.on("POST", "trainings/batch", true, r -> {
            CreateScheduleData d = r.json(CreateScheduleData.class);
            for (String t : slots(d.getTimeFrom(), d.getTimeTo(), d.getDuration(), d.getBreakDuration())) {
                TrainerData.Ev ev = new TrainerData.Ev();
                ev.id = s.nextId();
                ev.kind = REPEATABLE;
                ev.weekDay = TrainerData.weekDay(d.getWeekDay());
                ev.from = from(d.getDt());
                fill(ev, t, d.getDuration(), d.getCapacity(), d.getName(), null, d.isOnline(), d.isForKids(),
                        d.isHidden(), d.getCancelBefore());
                r.data().events.put(ev.id, ev);
            }
            return ok();
        });
        // An edit changes the whole series; its dt (the week it was made from) is not needed for that.
        s.on("PUT", "trainings/{id}", true, r -> {
            setRepeatable(r.data().event(r.id(0), REPEATABLE), r.json(EditScheduleData.class));
            return ok();
        });
        // With a date, the series ends before that day; without, it goes whole.
        s.on("DELETE", "trainings/{id}", true, r -> {
            TrainerData t = r.data();
            TrainerData.Ev ev = t.event(r.id(0), REPEATABLE);
            LocalDate from = r.q("date") == null ? ev.from : date(r.q("date"));
            if (t.hasEnrolsFrom(ev.id, from.isAfter(LocalDate.now()) ? from : LocalDate.now())) {
                throw PtServer.err(409, "has upcoming enrols");
            }
            if (from.isAfter(ev.from)) {
                ev.until = from;
            } else {
                t.events.remove(ev.id);
            }
            return ok();
        });

        // one-time events
        s.on("GET", "onetime-trainings/{id}", true, r -> {
            TrainerData.Ev ev = r.data().event(r.id(0), ONETIME);
            return new OnetimeTraining(ev.id, ev.date.toString(), ev.time, ev.duration, ev.capacity, ev.name,
                    ev.descr, ev.online, ev.kids, ev.hidden, ev.cancelBefore, !r.data().enrolsOf(ev.id, null).isEmpty());
        });
        s.on("POST", "onetime-trainings", true, r -> {
            TrainerData.Ev ev = new TrainerData.Ev();
            ev.id = s.nextId();
            ev.kind = ONETIME;
            setOnetime(ev, r.json(EditOnetimeScheduleData.class));
            r.data().events.put(ev.id, ev);
            return new CreatedItemResponse<>("ok", ev.id);
        });
        s.on("POST", "onetime-trainings/batch", true, r -> {
            CreateOnetimeScheduleData d = r.json(CreateOnetimeScheduleData.class);
            LocalDate day = date(d.getDate());
            for (String t : slots(d.getTimeFrom(), d.getTimeTo(), d.getDuration(), d.getBreakDuration())) {
                TrainerData.Ev ev = new TrainerData.Ev();
                ev.id = s.nextId();
                ev.kind = ONETIME;
                ev.date = day;
                fill(ev, t, d.getDuration(), d.getCapacity(), d.getName(), d.getDescr(), d.isOnline(), d.isForKids(),
                        d.isHidden(), d.getCancelBefore());
                r.data().events.put(ev.id, ev);
            }
            return ok();
        });
        s.on("PUT", "onetime-trainings/{id}", true, r -> {
            setOnetime(r.data().event(r.id(0), ONETIME), r.json(EditOnetimeScheduleData.class));
            return ok();
        });
        s.on("DELETE", "onetime-trainings/{id}", true, r -> {
            TrainerData.Ev ev = r.data().event(r.id(0), ONETIME);
            if (r.data().hasEnrolsFrom(ev.id, LocalDate.now())) throw PtServer.err(409, "has upcoming enrols");
            r.data().events.remove(ev.id);
            r.data().enrols.values().removeIf(e -> e.eventId == ev.id && e.passId == null);
            return ok();
        });

        // courses
        s.on("GET", "courses/{id}", true, r -> {
            TrainerData.Crs c = found(r.data().courses.get(r.id(0)));
            return new Course(c.id, c.start.toString(), c.end.toString(), c.name, c.descr, c.times);
        });
        s.on("GET", "courses/{id}/with-enrols", true, r -> {
            TrainerData t = r.data();
            TrainerData.Crs c = found(t.courses.get(r.id(0)));
            List<CourseEnrol> enrols = t.courseEnrols.values().stream().filter(e -> e.courseId == c.id)
                    .map(e -> new CourseEnrol(e.clientId, t.client(e.clientId).name)).collect(Collectors.toList());
            return new CourseWithEnrols(c.id, c.start.toString(), c.end.toString(), c.name, enrols, courseTimes(t, c));
        });
        s.on("POST", "courses", true, r -> {
            TrainerData.Crs c = new TrainerData.Crs();
            c.id = s.nextId();
            setCourse(s, c, r.json(EditCourseData.class));
            r.data().courses.put(c.id, c);
            return new CreatedItemResponse<>("ok", c.id);
        });
        s.on("PUT", "courses/{id}", true, r -> {
            setCourse(s, found(r.data().courses.get(r.id(0))), r.json(EditCourseData.class));
            return ok();
        });
        s.on("DELETE", "courses/{id}", true, r -> {
            TrainerData t = r.data();
            TrainerData.Crs c = found(t.courses.get(r.id(0)));
            if (!c.end.isBefore(LocalDate.now()) && t.courseEnrols.values().stream().anyMatch(e -> e.courseId == c.id)) {
                throw PtServer.err(409, "has upcoming enrols");
            }
            t.courses.remove(c.id);
            t.courseEnrols.values().removeIf(e -> e.courseId == c.id);
            return ok();
        });
        s.on("GET", "courses/{id}/enrols", true, r -> {
            TrainerData t = r.data();
            long courseId = found(t.courses.get(r.id(0))).id;
            return t.courseEnrols.values().stream().filter(e -> e.courseId == courseId).map(e -> {
                TrainerData.Cl cl = t.client(e.clientId);
                return new Enrol(e.id, cl.id, cl.name, cl.phone, PAID, null, "", null);
            }).collect(Collectors.toList());
        });
        s.on("POST", "courses/{id}/enrols", true, r ->
                new CreatedItemResponse<>("ok", courseEnrol(s, r.data(), r.id(0), List.of(r.json(UserIdData.class).getUserId()))));
        s.on("POST", "courses/{id}/enrols/multi", true, r ->
                new CreatedItemResponse<>("ok", courseEnrol(s, r.data(), r.id(0), ids(r.json(UserIdsData.class).getUserIds()))));
        s.on("DELETE", "courses/{id}/enrols/{enrolId}", true, r -> {
            TrainerData.CourseEnrolRow e = found(r.data().courseEnrols.get(r.id(1)));
            if (e.courseId != r.id(0)) throw PtServer.err(404, "not found");
            r.data().courseEnrols.remove(e.id);
            return ok();
        });

        // vacations
        s.on("GET", "vacations/{id}", true, r -> found(r.data().vacations.get(r.id(0))));
        s.on("POST", "vacations", true, r -> {
            long id = s.nextId();
            r.data().vacations.put(id, vacation(id, r.json(EditVacationData.class)));
            return new CreatedItemResponse<>("ok", id);
        });
        s.on("PUT", "vacations/{id}", true, r -> {
            long id = found(r.data().vacations.get(r.id(0))).getId();
            r.data().vacations.put(id, vacation(id, r.json(EditVacationData.class)));
            return ok();
        });
        s.on("DELETE", "vacations/{id}", true, r -> {
            found(r.data().vacations.remove(r.id(0)));
            return ok();
        });

        // bookings: every occurrence outside vacations, with its places
        s.on("GET", "bookings", true, r -> {
            TrainerData t = r.data();
            List<Booking> list = new ArrayList<>();
            for (TrainerData.Occ o : t.occurrences(date(r.q("from")), date(r.q("to")))) {
                if (!t.onVacation(o.date)) list.add(booking(t, o));
            }
            return list;
        });
        s.on("PUT", "bookings/seen", true, r -> {
            if (r.json(MarkMesssagesReadData.class).getRead() == 1) r.data().enrols.values().forEach(e -> e.seen = true);
            return ok();
        });
        s.on("PUT", "bookings/additionals", true, r -> {
            TrainingAdditionalsData d = r.json(TrainingAdditionalsData.class);
            TrainerData t = r.data();
            boolean known = t.events.containsKey(d.getTrainingId()) || t.courses.containsKey(d.getTrainingId());
            found(known ? d : null);
            String key = d.getTrainingId() + "/" + date(d.getDate());
            if (d.getInfo() == null || d.getInfo().isBlank()) {
                t.additionals.remove(key);
            } else {
                t.additionals.put(key, d.getInfo());
            }
            return ok();
        });
        for (String kind : new String[] {REPEATABLE, ONETIME}) {
            String base = kind.equals(REPEATABLE) ? "trainings/{id}" : "onetime-trainings/{id}";
            s.on("GET", base + "/enrols", true, r -> {
                TrainerData t = r.data();
                TrainerData.Ev ev = t.event(r.id(0), kind);
                LocalDate d = kind.equals(ONETIME) ? ev.date : date(r.q("date"));
                return t.enrolsOf(ev.id, d).stream().sorted((a, b) -> rank(a) - rank(b)).map(e -> {
                    TrainerData.Cl cl = t.client(e.clientId);
                    return new Enrol(e.id, cl.id, cl.name, cl.phone, e.type, e.passId, "", t.cancelBeforeTmst(e));
                }).collect(Collectors.toList());
            });
            s.on("POST", base + "/enrols", true, r -> enrol(r, kind, false, false));
            s.on("POST", base + "/enrols/multi", true, r -> enrol(r, kind, true, false));
            s.on("POST", base + "/waitlist", true, r -> enrol(r, kind, false, true));
            s.on("POST", base + "/waitlist/multi", true, r -> enrol(r, kind, true, true));
        }
        s.on("POST", "enrols/{id}/cancel", true, r -> cancel(r, REPEATABLE));
        s.on("POST", "onetime-enrols/{id}/cancel", true, r -> cancel(r, ONETIME));
    }

    private static int rank(TrainerData.En e) {
        return e.type.equals(PAID) ? 0 : e.type.equals(WAITLIST) ? 1 : 2;
    }

    private static Object enrol(PtServer.Req r, String kind, boolean multi, boolean waitlist) {
        TrainerData.Ev ev = r.data().event(r.id(0), kind);
        if (multi) {
            EnrolMultiData d = r.json(EnrolMultiData.class);
            return new CreatedItemResponse<>("ok", r.data().enrol(ev, d.getDate(), ids(d.getUserIds()), waitlist));
        }
        EnrolExistingUserData d = r.json(EnrolExistingUserData.class);
        return new CreatedItemResponse<>("ok", r.data().enrol(ev, d.getDate(), ids(d.getUserId()), waitlist));
    }

    private static Object cancel(PtServer.Req r, String kind) {
        CancelEnrolData d = r.json(CancelEnrolData.class);
        r.data().cancel(r.id(0), kind, d.getIgnoreLateCancellation() != 0);
        return ok();
    }

    private static long courseEnrol(PtServer s, TrainerData t, long courseId, List<String> clientIds) {
        found(t.courses.get(courseId));
        long first = 0;
        for (String id : clientIds) {
            t.client(id);
            if (t.courseEnrols.values().stream().anyMatch(e -> e.courseId == courseId && e.clientId.equals(id))) {
                if (clientIds.size() == 1) throw PtServer.err(409, "already enrolled");
                continue;
            }
            TrainerData.CourseEnrolRow e = new TrainerData.CourseEnrolRow();
            e.id = s.nextId();
            e.courseId = courseId;
            e.clientId = id;
            t.courseEnrols.put(e.id, e);
            if (first == 0) first = e.id;
        }
        return first;
    }

    static Booking booking(TrainerData t, TrainerData.Occ o) {
        List<TrainerData.En> list = o.kind.equals(COURSE) ? List.of() : t.enrolsOf(o.id, o.date);
        TrainerData.En first = list.stream().filter(e -> e.type.equals(PAID)).findFirst().orElse(null);
        Boolean last = null, preLast = null;
        if (first != null && first.passId != null && t.passes.containsKey(first.passId)) {
            int left = t.passes.get(first.passId).capacity - t.usesOf(first.passId).size();
            last = left == 0;
            preLast = left == 1;
        }
        int paid = o.kind.equals(COURSE)
                ? (int) t.courseEnrols.values().stream().filter(e -> e.courseId == o.id).count()
                : (int) TrainerData.count(list, PAID);
        return new Booking(o.kind + "_" + o.id + "_" + o.date, o.id, o.name, o.kind, o.date.toString(), o.time,
                o.duration, o.capacity, t.additionals.get(o.id + "/" + o.date), paid,
                (int) TrainerData.count(list, WAITLIST), (int) TrainerData.count(list, CANCELLED), o.online, o.kids,
                o.hidden, first == null ? null : t.client(first.clientId).name, first == null ? null : first.id,
                list.stream().anyMatch(e -> !e.seen), o.cancelBefore, last, preLast);
    }

    /** Course times for each day of the course, numbered in order. */
    static List<ClientCourseTime> courseTimes(TrainerData t, TrainerData.Crs c) {
        List<ClientCourseTime> times = new ArrayList<>();
        for (TrainerData.Occ o : t.occurrences(c.start, c.end)) {
            if (o.kind.equals(COURSE) && o.id == c.id) {
                times.add(new ClientCourseTime(times.size(), o.date.toString(), o.time, o.duration));
            }
        }
        return times;
    }

    private static LocalDate from(String dt) {
        return dt == null || dt.isBlank() ? LocalDate.now() : date(dt);
    }

    private static void fill(TrainerData.Ev ev, String time, int duration, int capacity, String name, String descr,
            boolean online, boolean kids, boolean hidden, Integer cancelBefore) {
        check(duration > 0, "duration");
        check(capacity >= 0, "capacity");
        ev.time = time(time);
        ev.duration = duration;
        ev.capacity = capacity;
        ev.name = name;
        ev.descr = descr;
        ev.online = online;
        ev.kids = kids;
        ev.hidden = hidden;
        ev.cancelBefore = cancelBefore;
    }

    private static void setRepeatable(TrainerData.Ev ev, EditScheduleData d) {
        ev.weekDay = TrainerData.weekDay(d.getWeekDay());
        fill(ev, d.getTime(), d.getDuration(), d.getCapacity(), d.getName(), ev.descr, d.isOnline(), d.isForKids(),
                d.isHidden(), d.getCancelBefore());
    }

    private static void setOnetime(TrainerData.Ev ev, EditOnetimeScheduleData d) {
        ev.date = date(d.getDate());
        fill(ev, d.getTime(), d.getDuration(), d.getCapacity(), d.getName(), d.getDescr(), d.isOnline(), d.isForKids(),
                d.isHidden(), d.getCancelBefore());
    }

    /** Start times from timeFrom on, each lasting duration and followed by the break, ending by timeTo. */
    private static List<String> slots(String timeFrom, String timeTo, int duration, int breakDuration) {
        check(duration > 0 && breakDuration >= 0, "duration");
        LocalTime t = LocalTime.parse(time(timeFrom)), end = LocalTime.parse(time(timeTo));
        List<String> slots = new ArrayList<>();
        while (!t.plusMinutes(duration).isAfter(end) && t.plusMinutes(duration).isAfter(t)) {
            slots.add(t.format(TrainerData.TIME));
            LocalTime next = t.plusMinutes(duration + breakDuration);
            if (!next.isAfter(t)) break;
            t = next;
        }
        check(!slots.isEmpty(), "no time between timeFrom and timeTo");
        return slots;
    }

    private static void setCourse(PtServer s, TrainerData.Crs c, EditCourseData d) {
        check(d.getName() != null && !d.getName().isBlank(), "name");
        LocalDate start = date(d.getStartDate()), end = date(d.getEndDate());
        check(!end.isBefore(start), "endDate before startDate");
        List<CourseTime> times;
        try {
            times = s.gson.fromJson(d.getTimes(), new TypeToken<List<CourseTime>>() {}.getType());
        } catch (JsonSyntaxException e) {
            times = null;
        }
        check(times != null && !times.isEmpty(), "times");
        List<CourseTime> clean = new ArrayList<>();
        for (CourseTime t : times) {
            check(t.getDuration() > 0, "duration");
            clean.add(new CourseTime(TrainerData.weekDay(t.getWd()), time(t.getTime()), t.getDuration()));
        }
        c.name = d.getName();
        c.descr = d.getDescr();
        c.start = start;
        c.end = end;
        c.times = clean;
    }

    private static Vacation vacation(long id, EditVacationData d) {
        LocalDate start = date(d.getStartDate()), end = date(d.getEndDate());
        check(!end.isBefore(start), "endDate before startDate");
        return new Vacation(id, start.toString(), end.toString());
    }

    // ---- share ----

    private static String clock(String time, boolean is24h, Locale locale) {
        LocalTime t = LocalTime.parse(time);
        return is24h ? t.format(TrainerData.TIME) : t.format(DateTimeFormatter.ofPattern("h:mm a", locale));
    }

    /** The day's visible classes as plain text, one a line with free places, in the asked language. */
    static String shareText(TrainerData t, ShareData d) {
        LocalDate day = date(d.getDate());
        Locale locale = d.getLang() == null ? Locale.ENGLISH : Locale.forLanguageTag(d.getLang());
        StringBuilder sb = new StringBuilder();
        sb.append(day.getDayOfWeek().getDisplayName(TextStyle.FULL, locale)).append(", ")
                .append(day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)));
        if (t.name != null) sb.append(" - ").append(t.name);
        sb.append('\n');
        boolean any = false;
        for (TrainerData.Occ o : t.occurrences(day, day)) {
            if (o.hidden || t.onVacation(day)) continue;
            any = true;
            Booking b = booking(t, o);
            sb.append(clock(o.time, d.is24h(), locale)).append('-')
                    .append(clock(LocalTime.parse(o.time).plusMinutes(o.duration).format(TrainerData.TIME), d.is24h(), locale))
                    .append(' ').append(o.name == null ? o.kind : o.name);
            if (o.capacity > 0) sb.append(" (").append(Math.max(0, o.capacity - b.getPaidCnt())).append('/').append(o.capacity).append(')');
            if (o.online) sb.append(" online");
            sb.append('\n');
        }
        if (!any) sb.append("-\n");
        return sb.toString();
    }

    /**
     * The day as a small PNG: a column per hour from 6 to 22, a bar per visible class over its
     * time, green with places left, grey when full.
     */
    static byte[] shareImage(TrainerData t, ShareData d) throws IOException {
        LocalDate day = date(d.getDate());
        List<TrainerData.Occ> list = t.occurrences(day, day).stream().filter(o -> !o.hidden).collect(Collectors.toList());
        int w = 16 * 30, rowH = 24, h = Math.max(1, list.size()) * rowH + 8;
        int[] px = new int[w * h];
        Arrays.fill(px, 0xFFFFFF);
        for (int x = 0; x < w; x += 30) {
            for (int y = 0; y < h; y++) px[y * w + x] = 0xDDDDDD;
        }
        for (int i = 0; i < list.size(); i++) {
            TrainerData.Occ o = list.get(i);
            int start = LocalTime.parse(o.time).toSecondOfDay() / 60 - 6 * 60;
            int x0 = Math.max(0, start / 2), x1 = Math.min(w, (start + o.duration) / 2);
            boolean full = o.capacity > 0 && booking(t, o).getPaidCnt() >= o.capacity;
            for (int y = 4 + i * rowH; y < 4 + i * rowH + rowH - 6; y++) {
                for (int x = x0; x < x1; x++) px[y * w + x] = full ? 0x9E9E9E : 0x43A047;
            }
        }
        return png(w, h, px);
    }

    private static byte[] png(int w, int h, int[] rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int c = rgb[y * w + x];
                    z.write(c >> 16);
                    z.write(c >> 8);
                    z.write(c);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
