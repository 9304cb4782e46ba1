/*
 * Sends the edited fitness program to the API and validates the reply by its status. Every isValid
 * call first zeroes the repository's lastSync, so the reset happens on both success and failure.
 * Errors always map to the generic send-error string.
 */
package app.data;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ProgramData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

/** Sync task for updating fitness program. */
public final class ProgramSync implements DataManager.MutationTask {
    public final InfoRepository repository;
    public final ProgramData program;

    public ProgramSync(InfoRepository repository, ProgramData program) {
        this.repository = repository;
        this.program = program;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        Response<StatusResponse> resp = repository.apiService.updateProgram(program).execute();
        Intrinsics.checkNotNullExpressionValue(resp, "apiService.sendProgram(infoData).execute()");
        return resp;
    }

    @Override
    public boolean isValid(Object result) {
        StatusResponse response = (StatusResponse) result;
        // reset the last sync time whatever the result
        repository.lastSync = 0L;
        // The comparison is case-sensitive and null-safe, so only "ok" returns true.
        return "ok".equals(response == null ? null : response.getStatus());
    }

    @Override
    public int errorMessageRes(String errorBody) {
        // The error body must be non-null but is not otherwise used.
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return R.string.error_send;
    }
}
