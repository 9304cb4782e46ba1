/*
 * An ErrorResponse whose code is always 500 and whose message is always "network".
 */
package net.jalvovel.pt.data;

public final class NetworkErrorResponse extends ErrorResponse {
    public NetworkErrorResponse() {
        super(500, "network");
    }
}
