// Stand-in for Play services' sign-in status code names (status.StatusCodeText in this code).
package status;

public final class StatusCodeText {
    public static String describe(int code) {
        switch (code) {
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 12500: return "SIGN_IN_FAILED";
            case 12501: return "SIGN_IN_CANCELLED";
            case 12502: return "SIGN_IN_CURRENTLY_IN_PROGRESS";
            default: return "unknown status code: " + code;
        }
    }
}
