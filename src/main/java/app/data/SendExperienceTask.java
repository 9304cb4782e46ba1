package app.data;

import java.io.IOException;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ExperienceData;
import net.jalvovel.pt.data.StatusResponse;

/**
 * Sends experience data. Like SendCategsTask, it invalidates the info cache.
 */
public final class SendExperienceTask implements DataManager.MutationTask<StatusResponse> {

    public final InfoRepository infoSync;
    public final ExperienceData infoData;

    public SendExperienceTask(InfoRepository infoSync, ExperienceData infoData) {
        this.infoSync = infoSync;
        this.infoData = infoData;
    }

    @Override
    public gc.z_2<StatusResponse> fetch() throws IOException {
        gc.z_2<StatusResponse>
                response = infoSync.apiService.sendExperience(infoData).g();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse data) {
        infoSync.lastSync = 0; // invalidate cache
        return "ok".equals(data != null ? data.getStatus() : null);
    }

    @Override
    public int errorMessageRes(String errorBody) {
        return R.string.error_send;
    }
}
