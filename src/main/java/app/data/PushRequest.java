/*
 * Saves one notification setting on the server, choosing the API endpoint from the action string
 * and checking the payload type that endpoint needs. Four actions take an Integer flag, and
 * remindPackageTime takes a String. An unknown action, or a payload that is null or of the wrong
 * type, falls through to the stub endpoint with value 0. So every non-null action sends exactly
 * one request, and the call blocks until it completes.
 */
package app.data;

import java.io.IOException;

import net.jalvovel.pt.data.NsPushBookingData;
import net.jalvovel.pt.data.NsPushChatData;
import net.jalvovel.pt.data.NsPushClientSignupData;
import net.jalvovel.pt.data.NsRemindClassMinBeforeData;
import net.jalvovel.pt.data.NsRemindPackageTimeData;
import net.jalvovel.pt.data.NsUnknownData;
import net.jalvovel.pt.data.StatusResponse;
import retrofit2.Response;

public final class PushRequest implements DataManager.RemoteCall<StatusResponse> {
    public final String action;
    public final Object payload;
    public final DataRepositories service;

    public PushRequest(String action, Object payload, DataRepositories service) {
        this.action = action;
        this.payload = payload;
        this.service = service;
    }

    @Override
    public Response<StatusResponse> fetch() throws IOException {
        // A switch on a String throws NullPointerException when action is null, before any request
        // is made.
        switch (action) {
            case "pushClientSignup":
                // instanceof is false for null, so a missing payload is skipped exactly like a
                // payload of the wrong type.
                final Integer onoff = payload instanceof Integer? (Integer) payload : null;
                if (onoff != null)
                    return service.apiService.saveNsPushClientSignup(new NsPushClientSignupData(onoff)).execute();
                // break rather than return sends a rejected payload on to the stub call below the
                // switch.
                break;
            case "pushBooking":
                final Integer onoff1 = payload instanceof Integer? (Integer) payload : null;
                if (onoff1 != null) {
                    return service.apiService.saveNsPushBooking(new NsPushBookingData(onoff1)).execute();
                }
                break;
            case "pushChat":
                final Integer onoff2 = payload instanceof Integer? (Integer) payload : null;
                if (onoff2 != null) {
                    return service.apiService.saveNsPushChat(new NsPushChatData(onoff2)).execute();
                }
                break;
            case "remindClassMinBefore":
                final Integer onoff3 = payload instanceof Integer? (Integer) payload : null;
                if (onoff3 != null) {
                    return service.apiService.saveNsRemindClassMinBefore(new NsRemindClassMinBeforeData(onoff3)).execute();
                }
                break;
            case "remindPackageTime":
                // Only this action expects a String. An Integer payload here, such as 30, is
                // rejected and reaches the stub.
                final String timeString = payload instanceof String? (String) payload : null;
                if (timeString != null) {
                    return service.apiService.saveNsRemindPackageTime(new NsRemindPackageTimeData(timeString)).execute();
                }
                break;
        }
        // For non sense values
        return service.apiService.saveNsStub(new NsUnknownData(0)).execute();
    }
}
