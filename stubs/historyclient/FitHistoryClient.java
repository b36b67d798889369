// Stand-in for the Play services fitness HistoryClient: hands out the API client its calls run on.
package historyclient;

import android.app.Activity;

import apiclient.ApiClientCore;
import fitness.FitnessClientOptions;

public final class FitHistoryClient {
    public final ApiClientCore apiClient;

    public FitHistoryClient(Activity activity, FitnessClientOptions options) {
        this.apiClient = new ApiClientCore(activity, options);
    }
}
