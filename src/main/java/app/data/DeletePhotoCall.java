/*
 * Wraps a single photo deletion as a ValidatedRequest. fetch issues the delete synchronously
 * through the owning repository's API service, isValid treats only an "ok" status as success, and
 * any error body maps to the generic send error.
 */
package app.data;

import java.io.IOException;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;

public final class DeletePhotoCall implements DataManager.ValidatedRequest {
    public final InfoRepository owner;
    public final String photoId;

    public DeletePhotoCall(InfoRepository repository, String photoId) {
        this.owner = repository;
        this.photoId = photoId;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        final Response<StatusResponse> response = owner.apiService.deletePhoto(photoId).execute();
        Intrinsics.checkNotNullExpressionValue(response, "apiService.deletePhoto(photoId).execute()");
        return response;
    }

    @Override
    public boolean isValid(final Object response) {
        // Zeroes the owner's sync stamp before checking, even for a null body or a failed status.
        owner.lastSync = 0L;
        return "ok".equals(((StatusResponse)response) == null ? null : ((StatusResponse)response).getStatus());
    }

    @Override
    public int errorMessageRes(final String errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
