package j6;

/**
 * Stand-in (Play in-app review): the store service; b runs a request at once.
 */
public class ReviewService {
    public void b(Runnable request, m6.i<?> completion) {
        request.run();
    }
}
