package dynamiclinks;

import retrofit2.Callback;
import retrofit2.Response;

import net.jalvovel.pt.data.ShortenDynamicListRequest;
import net.jalvovel.pt.data.ShortennedDynamicLinkResponse;

/**
 * A stand-in for the dynamic-links short-link service (an outside service that can't be had
 * here): it answers at once, and its "short" link is the long link itself.
 */
public final class ShortLinkService {
    public void shortenLink(ShortenDynamicListRequest request, Callback<ShortennedDynamicLinkResponse> callback) {
        ShortennedDynamicLinkResponse body = new ShortennedDynamicLinkResponse(request.getLongDynamicLink());
        callback.onResponse(null, Response.success(body));
    }
}
