/*
 * Uploads the user's personal details together with a photo as one multipart request. fetch first
 * writes the bitmap to a cache file, then wraps that file and each text field in its own request
 * body. isValid zeroes the repository's lastSync and accepts only an "ok" status. Every failure
 * maps to the generic send-error string.
 */
package app.data;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.PersonalInfoData;
import net.jalvovel.pt.data.StatusResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/** Sync task for updating personal info with photo (multipart). */
public final class PersonalInfoPhotoSync implements DataManager.MutationTask {
    public final InfoRepository repository;
    public final Bitmap photo;
    public final PersonalInfoData info;

    public PersonalInfoPhotoSync(InfoRepository repository, Bitmap photo, PersonalInfoData info) {
        this.repository = repository;
        this.photo = photo;
        this.info = info;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // The bitmap is written to a file before any request body is built, because the photo part
        // is read from that file.
        File file = repository.formatUtil.saveBitmapToCache("pic", photo);

        // The photo part is made from the form field name "pic" and the file's own name, and is
        // sent with a wildcard image media type.
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData(
                "pic", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));

        RequestBody name = RequestBody.create(info.getName(), MediaType.parse("text/plain"));
        // Optional fields that are null are sent as empty strings, so every text part is present
        // in the request.
        RequestBody phone = RequestBody.create(
                info.getPhone() == null ? "" : info.getPhone(), MediaType.parse("text/plain"));
        RequestBody birthdate = RequestBody.create(
                info.getBirthdate() == null ? "" : info.getBirthdate(), MediaType.parse("text/plain"));
        RequestBody gender = RequestBody.create(
                info.getGender() == null ? "" : info.getGender(), MediaType.parse("text/plain"));
        RequestBody height = RequestBody.create(
                info.getHeight() == null ? "" : info.getHeight(), MediaType.parse("text/plain"));
        RequestBody weight = RequestBody.create(
                info.getWeight() == null ? "" : info.getWeight(), MediaType.parse("text/plain"));

        Response<StatusResponse> resp = repository.apiService.updatePersonalInfoMultipart(
                name, phone, birthdate, gender, height, weight, photoPart).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.sendPersonalI…Part, filePart).execute()");
        return resp;
    }

    @Override
    public boolean isValid(Object result) {
        StatusResponse response = (StatusResponse) result;
        // reset the last sync time whatever the result
        repository.lastSync = 0L;
        // Only "ok" counts as success; a null result gives false.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
