/*
 * Wraps one create-price request as a ValidatedRequest. fetch posts the price data synchronously
 * through the owning repository's API service, isValid accepts only a body whose status is "ok",
 * and errorMessageRes maps every failure to the generic send error.
 */
package app.data;

import java.io.IOException;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.PriceData;
import net.jalvovel.pt.data.StatusResponse;

public final class CreatePriceCall implements DataManager.ValidatedRequest {
    public final PriceData priceData;
    public final InfoRepository owner;

    public CreatePriceCall(InfoRepository repository, PriceData priceData) {
        this.owner = repository;
        this.priceData = priceData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> response = owner.apiService.createPrice(priceData).execute();
        Intrinsics.checkNotNullExpressionValue(response, "apiService.createPrice(infoData).execute()");
        return response;
    }

    @Override
    public boolean isValid(final Object response) {
        // Resets the owner's sync stamp on every check, whether or not the status is ok.
        owner.lastSync = 0L;
        return "ok".equals(((StatusResponse)response) == null ? null : ((StatusResponse)response).getStatus());
    }

    @Override
    public int errorMessageRes(final String errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
