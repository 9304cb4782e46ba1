/*
 * Sends experience data as a mutation; fetch posts it, isValid clears the info cache stamp and
 * accepts only an "ok" status, and errors map to the generic send-error string.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ExperienceData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class SendExperienceTask implements DataManager.MutationTask<StatusResponse> {

    public final InfoRepository infoSync;
    public final ExperienceData infoData;

    public SendExperienceTask(InfoRepository infoSync, ExperienceData infoData) {
        this.infoSync = infoSync;
        this.infoData = infoData;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse>
                response = infoSync.apiService.sendExperience(infoData).execute();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse data) {
        // Zeroed whatever the status, so a failed send still makes the next non-forced info sync
        // fetch.
        infoSync.lastSync = 0; // invalidate cache
        return "ok".equals(data != null ? data.getStatus() : null);
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
