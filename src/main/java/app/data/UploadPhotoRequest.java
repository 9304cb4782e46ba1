/*
 * Uploads a bitmap as a multipart photo. fetch first writes the bitmap to a cache file through
 * InfoRepository's formatUtil, then sends that file. Judging the reply zeroes lastSync, and
 * success needs status "ok".
 */
package app.data;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class UploadPhotoRequest implements DataManager.ValidatedRequest {
    public final InfoRepository repository;
    public final Bitmap photo;

    public UploadPhotoRequest(InfoRepository repository, Bitmap photo) {
        this.repository = repository;
        this.photo = photo;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // Writes the bitmap to disk on the calling thread before any network work, under the name
        // "photo".
        File file = repository.formatUtil.saveBitmapToCache("photo", photo);
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("image/*");
        okhttp3.MultipartBody.Part filePart = okhttp3.MultipartBody.Part.createFormData("photo", file.getName(), okhttp3.RequestBody.create(file, mediaType));
        return repository.apiService.uploadPhoto(filePart).execute();
    }

    @Override
    public boolean isValid(Object response) {
        StatusResponse r = (StatusResponse) response;
        // Zeroes lastSync before the status check, so even a failed upload resets it.
        repository.lastSync = 0;
        return "ok".equals(r == null ? null : r.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
