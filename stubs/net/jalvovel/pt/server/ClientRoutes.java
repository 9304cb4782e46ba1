/*
 * A stand-in for the app's REST server (see PtServer): clients, their passes, visits and courses,
 * active packages, chat and PT updates.
 */
package net.jalvovel.pt.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.data.ClientInfoResponse;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.EditClientData;
import net.jalvovel.pt.data.EditVisitData;
import net.jalvovel.pt.data.MarkMesssagesReadData;
import net.jalvovel.pt.data.MessageData;
import net.jalvovel.pt.data.SendBroadcastData;
import net.jalvovel.pt.data.UpdateClientPassData;
import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.ActivePackageClient;
import net.jalvovel.pt.entity.Chat;
import net.jalvovel.pt.entity.ChatMessage;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.PtUpdate;
import net.jalvovel.pt.entity.UnreadMessage;
import net.jalvovel.pt.entity.Visit;

import static net.jalvovel.pt.server.ScheduleRoutes.ok;
import static net.jalvovel.pt.server.TrainerData.CANCELLED;
import static net.jalvovel.pt.server.TrainerData.ONETIME;
import static net.jalvovel.pt.server.TrainerData.REPEATABLE;
import static net.jalvovel.pt.server.TrainerData.check;
import static net.jalvovel.pt.server.TrainerData.date;
import static net.jalvovel.pt.server.TrainerData.found;

/**
 * Only static helpers live here: register fills a PtServer with the routes, and the remaining
 * methods turn TrainerData rows into response objects or check request bodies. The private
 * constructor keeps the class from being instantiated.
 */
final class ClientRoutes {
    /** PT updates a trainer may send within 24 hours. */
    static final int PT_UPDATES_PER_DAY = 3;

    private ClientRoutes() {
    }

    /**
     * Each s.on call binds an HTTP method and a path pattern to a lambda that reads the shared
     * TrainerData through r.data() and returns the response value; a failure is thrown as
     * PtServer.err with a status code.
     */
    static void register(PtServer s) {
        s.on("GET", "clients", true, r -> {
            // Search is lowercased with Locale.ROOT and matched against the lowercased name, or
            // against the phone as stored. With no search the text is empty, and every non-deleted
            // client matches because contains("") is true.
            String search = r.q("search") == null ? "" : r.q("search").trim().toLowerCase(Locale.ROOT);
            // A missing limit means no limit. Negative limit and offset values are clamped to 0
            // further down, so limit=-1 gives an empty list. With offset=20 and limit=10, the 21st
            // to 30th clients by lowercased name come back.
            int limit = r.q("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("limit"));
            int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
            return r.data().clients.values().stream()
                    .filter(c -> !c.deleted && (c.name.toLowerCase(Locale.ROOT).contains(search)
                            || c.phone != null && c.phone.contains(search)))
                    .sorted(Comparator.comparing(c -> c.name.toLowerCase(Locale.ROOT)))
                    .skip(Math.max(0, offset)).limit(Math.max(0, limit)).map(ClientRoutes::client)
                    .collect(Collectors.toList());
        });
        s.on("GET", "clients/{id}", true, r -> {
            TrainerData t = r.data();
            TrainerData.Cl c = t.client(r.p(0));
            // The answer holds every enrolment of the client, newest date first, each one built by
            // visit().
            List<Visit> visits = t.enrols.values().stream().filter(e -> e.clientId.equals(c.id))
                    .sorted(Comparator.comparing((TrainerData.En e) -> e.date).reversed())
                    .map(e -> visit(t, e)).collect(Collectors.toList());
            return new ClientInfoResponse(c.id, c.name, c.phone, null, null, c.descr, c.isPrivate, c.registeredAt, c.deleted,
                    visits);
        });
        s.on("POST", "clients", true, r -> {
            TrainerData.Cl c = new TrainerData.Cl();
            // Client ids are "c" followed by the server counter, while pass ids (966) take the
            // counter as it is.
            c.id = "c" + s.nextId();
            // setClient runs before the put, so when its name check stops the request the client
            // is never stored.
            setClient(c, r.json(EditClientData.class));
            r.data().clients.put(c.id, c);
            return new CreatedItemResponse<>("ok", c.id);
        });
        s.on("PUT", "clients/{id}", true, r -> {
            setClient(r.data().client(r.p(0)), r.json(EditClientData.class));
            return ok();
        });
        // A client with places booked from today on can't go; a deleted client stays for history.
        s.on("DELETE", "clients/{id}", true, r -> {
            TrainerData t = r.data();
            TrainerData.Cl c = t.client(r.p(0));
            // Only bookings from today on count, so enrolments in the past never block a delete.
            // Cancelled enrolments are skipped too, and so is any course enrolment whose course is
            // missing or ended before today: a course that ended yesterday does not block.
            LocalDate today = LocalDate.now();
            boolean booked = t.enrols.values().stream().anyMatch(e -> e.clientId.equals(c.id)
                    && !e.date.isBefore(today) && !e.type.equals(CANCELLED))
                    || t.courseEnrols.values().stream().anyMatch(e -> e.clientId.equals(c.id)
                    && t.courses.containsKey(e.courseId) && !t.courses.get(e.courseId).end.isBefore(today));
            if (booked) throw PtServer.err(409, "client has class bookings");
            // This is a soft delete. The list route skips deleted clients, but clients/{id} still
            // returns them with the deleted flag set.
            c.deleted = true;
            return ok();
        });

        // passes
        s.on("GET", "clients/{id}/passes", true, r -> {
            TrainerData t = r.data();
            String clientId = t.client(r.p(0)).id;
            // Passes are listed newest start first; the used count is the number of enrolments
            // usesOf gives for the pass.
            return t.passes.values().stream().filter(p -> p.clientId.equals(clientId))
                    .sorted(Comparator.comparing((TrainerData.Ps p) -> p.start).reversed())
                    .map(p -> new ClientPass(p.id, p.capacity, p.start.toString(), p.end.toString(),
                            t.usesOf(p.id).size(), p.clientId, t.useDates(p.id)))
                    .collect(Collectors.toList());
        });
        s.on("POST", "clients/{id}/passes", true, r -> {
            TrainerData.Ps p = new TrainerData.Ps();
            p.id = s.nextId();
            p.clientId = r.data().client(r.p(0)).id;
            setPass(r.data(), p, r.json(UpdateClientPassData.class));
            r.data().passes.put(p.id, p);
            return new CreatedItemResponse<>("ok", p.id);
        });
        s.on("PUT", "clients/{id}/passes/{passId}", true, r -> {
            // pass(r) also checks that the pass belongs to the client in the path.
            setPass(r.data(), pass(r), r.json(UpdateClientPassData.class));
            return ok();
        });
        s.on("DELETE", "clients/{id}/passes/{passId}", true, r -> {
            TrainerData.Ps p = pass(r);
            // Enrolments that used the pass lose their link before the pass goes, so no visit is
            // left pointing at a removed pass.
            r.data().usesOf(p.id).forEach(e -> e.passId = null);
            r.data().passes.remove(p.id);
            return ok();
        });
        s.on("GET", "clients/{id}/courses", true, r -> {
            TrainerData t = r.data();
            String clientId = t.client(r.p(0)).id;
            List<ClientCourse> list = new ArrayList<>();
            for (TrainerData.CourseEnrolRow e : t.courseEnrols.values()) {
                TrainerData.Crs c = t.courses.get(e.courseId);
                // Enrolments whose course is gone are skipped, as are those of other clients.
                if (c == null || !e.clientId.equals(clientId)) continue;
                list.add(new ClientCourse(c.id, c.start.toString(), c.end.toString(), c.name,
                        ScheduleRoutes.courseTimes(t, c), clientId));
            }
            return list;
        });
        // Passes running on the date or later (not ended before it) that have uses left.
        s.on("GET", "active-packages", true, r -> {
            TrainerData t = r.data();
            LocalDate d = date(r.q("date"));
            List<ActivePackage> list = new ArrayList<>();
            for (TrainerData.Ps p : t.passes.values()) {
                TrainerData.Cl c = t.clients.get(p.clientId);
                int used = t.usesOf(p.id).size();
                // A pass is skipped when its client is missing or deleted, when the date is after
                // its end, or when it is limited and fully used. A pass starting after the date is
                // still listed. For example, capacity 10 with 10 uses is skipped, while capacity 0
                // with 50 uses is kept.
                if (c == null || c.deleted || d.isAfter(p.end) || p.capacity > 0 && used >= p.capacity) continue;
                list.add(new ActivePackage(p.id, p.capacity, p.start.toString(), p.end.toString(), used,
                        new ActivePackageClient(c.id, c.name), t.useDates(p.id)));
            }
            return list;
        });

        // visits: the enrolments in repeatable and one-time events
        for (String kind : new String[] {REPEATABLE, ONETIME}) {
            String base = kind.equals(REPEATABLE) ? "visits/{id}" : "onetime-enrols/{id}";
            s.on("PUT", base, true, r -> {
                TrainerData.En e = found(r.data().enrols.get(r.id(0)));
                // The enrolment must exist and be of this route's kind. A repeatable visit id sent
                // to onetime-enrols is handled just like a missing one.
                found(e.kind.equals(kind) ? e : null).comment = r.json(EditVisitData.class).getComment();
                return ok();
            });
            s.on("PUT", base + "/pass", true, r -> {
                r.data().applyPass(r.id(0), kind, r.json(ApplyVisitPassData.class).getPassId());
                return ok();
            });
        }

        // chat: one conversation per client
        s.on("GET", "chats", true, r -> {
            TrainerData t = r.data();
            List<Chat> list = new ArrayList<>();
            for (TrainerData.Cl c : t.clients.values()) {
                // messages() keeps the order of t.messages, so last is the final message in that
                // order.
                List<TrainerData.Msg> msgs = messages(t, c.id);
                // Clients without messages are skipped, which also means the get on the next line
                // always has an element.
                if (msgs.isEmpty()) continue;
                TrainerData.Msg last = msgs.get(msgs.size() - 1);
                // The chat counts as read only when every message is read.
                list.add(new Chat(c.id, c.name, last.tmst, msgs.stream().allMatch(m -> m.read), last.msg));
            }
            // The chat whose last message is newest comes first.
            list.sort(Comparator.comparingLong(Chat::getTmst).reversed());
            return list;
        });
        s.on("GET", "chats/unread", true, r -> {
            TrainerData t = r.data();
            List<UnreadMessage> list = new ArrayList<>();
            for (TrainerData.Cl c : t.clients.values()) {
                int cnt = (int) messages(t, c.id).stream().filter(m -> !m.read).count();
                if (cnt > 0) list.add(new UnreadMessage(c.id, c.name, cnt));
            }
            return list;
        });
        s.on("GET", "chats/{id}/messages", true, r -> {
            String clientId = r.data().client(r.p(0)).id;
            // afterId works as a cursor, since only ids greater than it are returned. A limit that
            // is missing, 0 or negative means no limit. With afterId=40 and limit=20, up to 20
            // messages with ids above 40 come back in list order.
            long after = r.q("afterId") == null ? 0 : Long.parseLong(r.q("afterId"));
            int limit = r.q("limit") == null ? 0 : Integer.parseInt(r.q("limit"));
            return messages(r.data(), clientId).stream().filter(m -> m.id > after).limit(limit > 0 ? limit : Long.MAX_VALUE)
                    .map(m -> new ChatMessage(m.id, m.tmst, m.clientId, m.my, m.msg)).collect(Collectors.toList());
        });
        s.on("POST", "chats/{id}/messages", true, r -> {
            TrainerData.Cl c = r.data().client(r.p(0));
            // A deleted client can't be sent messages, though the client's history can still be
            // read.
            check(!c.deleted, "client deleted");
            String msg = r.json(MessageData.class).getMsg();
            check(msg != null && !msg.isBlank(), "msg");
            return new CreatedItemResponse<>("ok", r.data().addMessage(c.id, true, msg));
        });
        s.on("PUT", "chats/{id}/read", true, r -> {
            String clientId = r.data().client(r.p(0)).id;
            // Only read == 1 marks every message of the client read; any other value changes
            // nothing.
            if (r.json(MarkMesssagesReadData.class).getRead() == 1) messages(r.data(), clientId).forEach(m -> m.read = true);
            return ok();
        });

        // PT updates: a message to all clients, at most PT_UPDATES_PER_DAY a day
        s.on("GET", "pt-updates", true, r -> r.data().ptUpdates.stream()
                .sorted(Comparator.comparingLong(PtUpdate::getSentAt).reversed()).collect(Collectors.toList()));
        s.on("POST", "pt-updates", true, r -> {
            String msg = r.json(SendBroadcastData.class).getMsg();
            check(msg != null && !msg.isBlank(), "msg");
            // Time here is in seconds, and the window is a rolling 24 hours, not a calendar day.
            long now = System.currentTimeMillis() / 1000;
            // The comparison is strict. With updates sent 10, 20 and 23 hours ago, a fourth gets
            // 409; one sent 25 hours ago, or exactly 86400 s ago, is not counted.
            long recent = r.data().ptUpdates.stream().filter(u -> u.getSentAt() > now - 24 * 3600).count();
            if (recent >= PT_UPDATES_PER_DAY) throw PtServer.err(409, "pt updates limit reached");
            PtUpdate u = new PtUpdate(s.nextId(), now, true, msg);
            r.data().ptUpdates.add(u);
            return new CreatedItemResponse<>("ok", u.getId());
        });
    }

    static Client client(TrainerData.Cl c) {
        return new Client(c.id, c.name, c.phone, null, null, c.descr, c.isPrivate, c.registeredAt, c.deleted);
    }

    /**
     * An enrolment whose event is missing still maps, with a null name, time "00:00" and duration
     * 0.
     */
    private static Visit visit(TrainerData t, TrainerData.En e) {
        TrainerData.Ev ev = t.events.get(e.eventId);
        return new Visit(e.id, e.kind, ev == null ? null : ev.name, e.type, e.passId, e.date.toString(),
                ev == null ? "00:00" : ev.time, ev == null ? 0 : ev.duration, e.comment, e.clientId);
    }

    private static void setClient(TrainerData.Cl c, EditClientData d) {
        // The name is required and stored trimmed; phone and description are stored as given, null
        // included.
        check(d.getName() != null && !d.getName().isBlank(), "name");
        c.name = d.getName().trim();
        c.phone = d.getPhone();
        c.descr = d.getDescr();
    }

    private static TrainerData.Ps pass(PtServer.Req r) {
        TrainerData.Ps p = found(r.data().passes.get(r.id(1)));
        // The path's client id must equal the pass's owner, so a pass of another client answers
        // 404 like a missing one.
        if (!p.clientId.equals(r.p(0))) throw PtServer.err(404, "not found");
        return p;
    }

    private static void setPass(TrainerData t, TrainerData.Ps p, UpdateClientPassData d) {
        LocalDate start = date(d.getStartDate()), end = date(d.getEndDate());
        // An end date equal to the start date is allowed.
        check(!end.isBefore(start), "endDate before startDate");
        // A capacity of 0 is an unlimited pass.
        check(d.getCapacity() == 0 || d.getCapacity() > 0 && d.getCapacity() >= t.usesOf(p.id).size(), "capacity");
        p.start = start;
        p.end = end;
        p.capacity = d.getCapacity();
    }

    private static List<TrainerData.Msg> messages(TrainerData t, String clientId) {
        return t.messages.stream().filter(m -> m.clientId.equals(clientId)).collect(Collectors.toList());
    }
}
