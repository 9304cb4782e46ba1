/*
 * A stand-in for the app's REST server (see PtServer): the trainer's profile, prices, photos,
 * notification settings, devices, announcements, how-to videos, and the maps web calls answered
 * from a small set of places held here.
 */
package net.jalvovel.pt.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.jalvovel.pt.data.CategsData;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.ExperienceData;
import net.jalvovel.pt.data.GeocodeGeometry;
import net.jalvovel.pt.data.GeocoderGeometryLocation;
import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.GeocoderResultAddressComponent;
import net.jalvovel.pt.data.GeocoderResultItem;
import net.jalvovel.pt.data.LangsData;
import net.jalvovel.pt.data.NsPushBookingData;
import net.jalvovel.pt.data.NsPushChatData;
import net.jalvovel.pt.data.NsPushClientSignupData;
import net.jalvovel.pt.data.NsRemindClassMinBeforeData;
import net.jalvovel.pt.data.NsRemindPackageTimeData;
import net.jalvovel.pt.data.NsUnknownData;
import net.jalvovel.pt.data.PersonalInfoData;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.data.PlaceFormatting;
import net.jalvovel.pt.data.PlacesPrediction;
import net.jalvovel.pt.data.PlacesResult;
import net.jalvovel.pt.data.PriceData;
import net.jalvovel.pt.data.ProgramData;
import net.jalvovel.pt.data.RegisterDeviceData;
import net.jalvovel.pt.data.SocialData;
import net.jalvovel.pt.data.TrainLocationData;
import net.jalvovel.pt.entity.Announcement;
import net.jalvovel.pt.entity.HowtoVideo;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.NotificationSettings;
import net.jalvovel.pt.entity.Price;

import static net.jalvovel.pt.server.ScheduleRoutes.ok;
import static net.jalvovel.pt.server.TrainerData.check;
import static net.jalvovel.pt.server.TrainerData.found;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static final List<Announcement> ANNOUNCEMENTS = List.of(
            new Announcement(1767225600L, "Welcome", "Your schedule, bookings and clients in one place.", null),
            new Announcement(1780272000L, "PT updates", "Send one message to all your clients from the chat tab.", null));

    static final List<HowtoVideo> VIDEOS = List.of(
            new HowtoVideo(1, "Set up your profile", "profile", "https://127.0.0.1/howto/profile"),
            new HowtoVideo(2, "Build your week", "schedule", "https://127.0.0.1/howto/schedule"),
            new HowtoVideo(3, "Take bookings", "booking", "https://127.0.0.1/howto/booking"),
            new HowtoVideo(4, "Clients and passes", "clients", "https://127.0.0.1/howto/clients"));

    /** The places the maps calls know: id, number, street, city, region, country, lat, lon. */
    static final String[][] PLACES = {
            {"place-1", "1", "Market Square", "Lviv", "46", "Ukraine", "49.8419", "24.0316"},
            {"place-2", "22", "Khreshchatyk Street", "Kyiv", "30", "Ukraine", "50.4474", "30.5224"},
            {"place-3", "5", "Deribasivska Street", "Odesa", "51", "Ukraine", "46.4844", "30.7381"},
            {"place-4", "10", "Oxford Street", "London", "ENG", "United Kingdom", "51.5154", "-0.1410"},
            {"place-5", "100", "Broadway", "New York", "NY", "United States", "40.7831", "-73.9712"},
    };

    static void register(PtServer s) {
        // An account of the clients' app has no trainer profile until it upgrades.
        s.on("GET", "profile", true, r -> {
            if (!r.account.trainer) throw PtServer.err(404, "no trainer profile");
            return info(r.account.id, r.data());
        });
        s.on("PUT", "profile/personal", true, r -> {
            PersonalInfoData d = r.json(PersonalInfoData.class);
            personal(r.data(), d.getName(), d.getPhone(), d.getBirthdate(), d.getGender(), d.getHeight(), d.getWeight());
            return ok();
        });
        s.on("POST", "profile/personal", true, r -> {
            Map<String, Multipart.Part> parts = r.parts();
            personal(r.data(), text(parts, "name"), text(parts, "phone"), text(parts, "birthdate"), text(parts, "gender"),
                    text(parts, "height"), text(parts, "weight"));
            Multipart.Part pic = parts.get("pic");
            if (pic != null && pic.bytes.length > 0) r.data().pic = store(s, pic);
            return ok();
        });
        s.on("PUT", "profile/program", true, r -> {
            r.data().program = r.json(ProgramData.class).getProgram();
            return ok();
        });
        s.on("PUT", "profile/social", true, r -> {
            SocialData d = r.json(SocialData.class);
            TrainerData t = r.data();
            t.website = d.getWebsite();
            t.facebook = d.getFacebook();
            t.instagram = d.getInstagram();
            t.tiktok = d.getTiktok();
            t.youtube = d.getYoutube();
            return ok();
        });
        s.on("PUT", "profile/languages", true, r -> {
            r.data().langs = r.json(LangsData.class).getLangs();
            return ok();
        });
        s.on("PUT", "profile/categories", true, r -> {
            r.data().categsText = r.json(CategsData.class).getCategsText();
            return ok();
        });
        s.on("PUT", "profile/experience", true, r -> {
            r.data().descr = r.json(ExperienceData.class).getDescr();
            return ok();
        });
        s.on("PUT", "profile/location", true, r -> {
            TrainLocationData d = r.json(TrainLocationData.class);
            check(d.getAddress() != null && !d.getAddress().isBlank(), "address");
            r.data().setLocation(d.getAddress(), d.getStreet(), d.getLat(), d.getLon(), d.getHasOnline());
            return ok();
        });
        s.on("POST", "profile/photos", true, r -> {
            Multipart.Part photo = r.parts().get("photo");
            check(photo != null && photo.bytes.length > 0, "photo");
            r.data().photos.add(store(s, photo));
            return ok();
        });
        // The app names a photo by the last segment of its URL.
        s.on("DELETE", "profile/photos/{id}", true, r -> {
            String suffix = "/" + r.p(0);
            if (!r.data().photos.removeIf(url -> url.endsWith(suffix))) throw PtServer.err(404, "not found");
            s.files.remove(r.p(0));
            return ok();
        });
        s.on("POST", "profile/prices", true, r -> {
            long id = s.nextId();
            r.data().prices.put(id, price(id, r.json(PriceData.class)));
            return new CreatedItemResponse<>("ok", id);
        });
        s.on("PUT", "profile/prices/{id}", true, r -> {
            long id = found(r.data().prices.get(r.id(0))).getId();
            r.data().prices.put(id, price(id, r.json(PriceData.class)));
            return ok();
        });
        s.on("DELETE", "profile/prices/{id}", true, r -> {
            found(r.data().prices.remove(r.id(0)));
            return ok();
        });
        s.on("GET", "howto-videos", true, r -> VIDEOS);
        // The next announcement after the given time (the last one the app saw), or no content.
        s.on("GET", "announcement", true, r -> {
            long after = r.q("after") == null ? 0 : Long.parseLong(r.q("after"));
            return ANNOUNCEMENTS.stream().filter(a -> a.getTmst() > after)
                    .min(Comparator.comparingLong(Announcement::getTmst)).orElse(null);
        });
        s.on("GET", "notification-settings", true, r -> {
            TrainerData t = r.data();
            return new NotificationSettings(1, t.pushChat, t.pushClientSignup, t.pushBooking, t.remindClassMinBefore,
                    t.remindPackageTime);
        });
        s.on("PUT", "notification-settings/push-client-signup", true, r -> {
            r.data().pushClientSignup = onOff(r.json(NsPushClientSignupData.class).getPushClientSignup());
            return ok();
        });
        s.on("PUT", "notification-settings/push-booking", true, r -> {
            r.data().pushBooking = onOff(r.json(NsPushBookingData.class).getPushBooking());
            return ok();
        });
        s.on("PUT", "notification-settings/push-chat", true, r -> {
            r.data().pushChat = onOff(r.json(NsPushChatData.class).getPushChat());
            return ok();
        });
        s.on("PUT", "notification-settings/remind-class-min-before", true, r -> {
            int min = r.json(NsRemindClassMinBeforeData.class).getRemindClassMinBefore();
            check(min >= 0, "remindClassMinBefore");
            r.data().remindClassMinBefore = min;
            return ok();
        });
        s.on("PUT", "notification-settings/remind-package-time", true, r -> {
            r.data().remindPackageTime = TrainerData.time(r.json(NsRemindPackageTimeData.class).getRemindPackageTime());
            return ok();
        });
        s.on("PUT", "notification-settings/unknown", true, r -> {
            r.json(NsUnknownData.class);
            return ok();
        });
        s.on("POST", "devices", true, r -> {
            RegisterDeviceData d = r.json(RegisterDeviceData.class);
            check(d.getId() != null && d.getToken() != null && !d.getToken().isBlank(), "device");
            r.data().devices.put(d.getId(), new String[] {d.getToken(), d.getLang(), d.getTz()});
            return ok();
        });

        // maps: no token, since registration looks up addresses before there is an account
        s.on("GET", "maps/geocode", false, r -> {
            String[] latLng = r.q("latlng") == null ? new String[0] : r.q("latlng").split(",");
            check(latLng.length == 2, "latlng");
            double lat, lon;
            try {
                lat = Double.parseDouble(latLng[0].trim());
                lon = Double.parseDouble(latLng[1].trim());
            } catch (NumberFormatException e) {
                throw PtServer.err(400, "Failed Validation: latlng");
            }
            return new GeocoderResult(Arrays.stream(PLACES)
                    .sorted(Comparator.comparingDouble(p -> Math.hypot(Double.parseDouble(p[6]) - lat,
                            Double.parseDouble(p[7]) - lon)))
                    .map(ProfileRoutes::item).collect(Collectors.toList()));
        });
        s.on("GET", "maps/place/details", false, r -> new PlaceDetailsResult(item(found(Arrays.stream(PLACES)
                .filter(p -> p[0].equals(r.q("place_id"))).findFirst().orElse(null)))));
        // Places whose address holds every word of the input.
        s.on("GET", "maps/place/autocomplete", false, r -> {
            String input = r.q("input") == null ? "" : r.q("input").trim().toLowerCase(Locale.ROOT);
            List<PlacesPrediction> list = new ArrayList<>();
            for (String[] p : PLACES) {
                String address = address(p);
                if (input.isEmpty() || !Arrays.stream(input.split("[\\s,]+"))
                        .allMatch(w -> address.toLowerCase(Locale.ROOT).contains(w))) {
                    continue;
                }
                list.add(new PlacesPrediction(address, p[0], List.of("street_address"),
                        new PlaceFormatting(p[2] + " " + p[1], p[3] + ", " + p[5])));
            }
            return new PlacesResult(list);
        });
    }

    static Info info(String id, TrainerData t) {
        return new Info(id, t.name, t.pic, t.address, t.lat, t.lon, t.street, t.hasOnline, t.phone, t.descr,
                t.program, t.categsText, new ArrayList<>(t.photos), t.gender, t.height, t.weight, t.birthdate,
                t.website, t.facebook, t.instagram, t.youtube, t.tiktok, new ArrayList<>(t.prices.values()), t.langs);
    }

    private static void personal(TrainerData t, String name, String phone, String birthdate, String gender,
            String height, String weight) {
        check(name != null && !name.isBlank(), "name");
        if (birthdate != null && !birthdate.isEmpty()) TrainerData.date(birthdate);
        t.name = name.trim();
        t.phone = phone;
        t.birthdate = birthdate;
        t.gender = gender;
        t.height = height;
        t.weight = weight;
    }

    private static String text(Map<String, Multipart.Part> parts, String name) {
        Multipart.Part part = parts.get(name);
        return part == null ? null : part.text();
    }

    /** Keeps an uploaded picture and gives its URL on this server. */
    private static String store(PtServer s, Multipart.Part part) {
        String name = "f" + s.nextId() + (part.filename != null && part.filename.endsWith(".png") ? ".png" : ".jpg");
        s.files.put(name, part.bytes);
        return s.baseUrl() + "files/" + name;
    }

    private static Price price(long id, PriceData d) {
        check(d.getCapacity() >= 0 && d.getLifetime() > 0, "capacity (0 is unlimited) and lifetime");
        check(d.getPrice() != null && !d.getPrice().isBlank(), "price");
        return new Price(id, d.getCapacity(), d.getLifetime(), d.getPrice(), d.getPayment());
    }

    private static int onOff(int value) {
        check(value == 0 || value == 1, "0 or 1");
        return value;
    }

    private static String address(String[] p) {
        return p[2] + " " + p[1] + ", " + p[3] + ", " + p[5];
    }

    private static GeocoderResultItem item(String[] p) {
        List<GeocoderResultAddressComponent> components = List.of(
                new GeocoderResultAddressComponent(p[1], p[1], List.of("street_number")),
                new GeocoderResultAddressComponent(p[2], p[2], List.of("route")),
                new GeocoderResultAddressComponent(p[3], p[3], List.of("locality", "political")),
                new GeocoderResultAddressComponent(p[4], p[4], List.of("administrative_area_level_1", "political")),
                new GeocoderResultAddressComponent(p[5], p[5], List.of("country", "political")));
        return new GeocoderResultItem(components, address(p), new GeocodeGeometry(
                new GeocoderGeometryLocation(Double.parseDouble(p[6]), Double.parseDouble(p[7]))));
    }
}
