package j6;

/**
 * Stand-in (Play in-app review): the client of the store service: b is the app's package name,
 * a the service (null when no store app is there).
 */
public class ReviewClient {
    public final String b;
    public final ReviewService a;

    public ReviewClient(String packageName, ReviewService service) {
        this.b = packageName;
        this.a = service;
    }
}
