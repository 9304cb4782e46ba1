/*
 * Remote call that sends the upgrade data to turn the account into a trainer, expecting a
 * created-item response with a String id. fetch executes synchronously and throws IOException on
 * network errors.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.UpgradeData;
import retrofit2.Response;

public final class UpgradeToTrainerCall implements DataManager.RemoteCall<CreatedItemResponse<String>> {
    public final DataRepositories service;
    public final UpgradeData upgradeData;

    public UpgradeToTrainerCall(DataRepositories service, UpgradeData upgradeData) {
        this.service = service;
        this.upgradeData = upgradeData;
    }

    @Override
    public Response<CreatedItemResponse<String>> fetch() throws IOException {
        // Unlike the mutation tasks, this call has no isValid check of its own, so the whole
        // Response goes back to the caller to judge.
        return service.apiService.upgradeToTrainer(upgradeData).execute();
    }
}
