package j6;

/**
 * Stand-in (Play in-app review): the ReviewInfo a review-flow request gives, for the app's package.
 */
public class ReviewInfo {
    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}
