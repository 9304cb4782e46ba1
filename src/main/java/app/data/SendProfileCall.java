/*
 * Mutation that uploads the edited profile and treats only a status of "ok" as success. An error
 * body mentioning that the email is already in use maps to its own message, and any other error
 * gets the generic send error.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ProfileData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class SendProfileCall implements DataManager.MutationTask {
    public final ProfileData profileData;
    public final DataRepositories service;

    public SendProfileCall(DataRepositories service, ProfileData profileData) {
        this.service = service;
        this.profileData = profileData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        return service.apiService.sendMe(profileData).execute();
    }

    @Override
    public boolean isValid(Object response) {
        final StatusResponse data = (StatusResponse) response;
        // A null body gives null, so it is reported as a failure rather than throwing.
        return "ok".equals(data == null? null: data.getStatus());
    }

    @Override
    public int errorMessageRes(String bodyString) {
        // A case-sensitive substring match, so bodyString must be non-null. Example: a body
        // containing "email is in use" yields the email-in-use string.
        return bodyString.contains("email is in use")?
                R.string.edit_profile_error_email_in_use:
                R.string.error_send;
    }
}
