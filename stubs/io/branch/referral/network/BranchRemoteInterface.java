// Stand-in for the Branch SDK's network hook (io.branch.referral.network.BranchRemoteInterface),
// which is not served to this build; only the members app.branch.OkHttpBranchRemote uses.
package io.branch.referral.network;

import org.json.JSONObject;

/**
 * Only the two abstract request calls; the Branch library's class also has final methods wrapping
 * them.
 */
public abstract class BranchRemoteInterface {
    public abstract BranchResponse doRestfulGet(String url) throws BranchRemoteException;

    public abstract BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException;

    public static class BranchResponse {
        private final String responseData;
        private final int responseCode;

        public BranchResponse(String responseData, int responseCode) {
            this.responseData = responseData;
            this.responseCode = responseCode;
        }

        public String getResponseData() {
            return responseData;
        }

        public int getResponseCode() {
            return responseCode;
        }
    }

    public static class BranchRemoteException extends Exception {
        private final int branchErrorCode;

        public BranchRemoteException(int errorCode) {
            this.branchErrorCode = errorCode;
        }

        public int getBranchErrorCode() {
            return branchErrorCode;
        }
    }
}
