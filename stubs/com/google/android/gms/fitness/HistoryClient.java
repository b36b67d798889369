// Stand-in for the Play services fitness HistoryClient: hands out the API client its calls run on.
package com.google.android.gms.fitness;

import android.app.Activity;

import apiclient.ApiClientCore;
import fitness.FitnessClientOptions;

public final class HistoryClient {
    public final ApiClientCore apiClient;

    public HistoryClient(Activity activity, FitnessClientOptions options) {
        this.apiClient = new ApiClientCore(activity, options);
    }
}
