/*
 * Reads a year of daily step totals from the Google Fit history API once the signed-in account has
 * granted step-count access. onCreate builds the FitnessOptions kept in fitnessOptions, then
 * either asks for permission or goes straight to readStepCount. getcount repeats the same check on
 * demand, and onActivityResult resumes the read when the permission screen returns OK.
 * readStepCount builds a request bucketed by day, sends it through a history client, and passes
 * its status into a Task whose success and failure listeners run on the main thread.
 */
package walking.workout.weightloss;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import apiclient.ApiClientCore;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import fitness.FitnessClientOptions;

import listeners.FailureListener;

import request.DataReadRequestBuilder;
import request.ReadRequest;

import calls.ReadHistoryCall;

import callbacks.SuccessListener;

import app.parcel.codec.StatusCallback;

import codec.IdentityConverter;

import jump.rope.workout.counter.R;

public class StepCalculator extends AppCompatActivity {

    /** The request code of the fitness permission request. */
    public static final int FIT_PERMISSIONS_REQUEST_CODE = 0x1001;
    public TextView stepText;
    /**
     * Built once in onCreate and reused by getcount, so both check and request access for the same
     * two step data types.
     */
    public FitnessOptions fitnessOptions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_calculator);
        stepText = findViewById(R.id.textView2);

        /**
         *  Request Permission for Fit
         */
        FitnessOptions.Builder optionsBuilder = FitnessOptions.builder();
        optionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
        optionsBuilder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA);
        fitnessOptions = optionsBuilder.build();
        // If access is missing, the outcome of the permission screen comes back through
        // onActivityResult under FIT_PERMISSIONS_REQUEST_CODE (0x1001, that is 4097), and the read
        // starts there instead.
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {

            GoogleSignIn.requestPermissions(this, FIT_PERMISSIONS_REQUEST_CODE, GoogleSignIn.getLastSignedInAccount(this), fitnessOptions);

        } else {
            readStepCount();
        }
    }


    /**
     * Read Step Count
     */
    public final void readStepCount() {



        try {

            Calendar cal = Calendar.getInstance();

            cal.setTime(new Date());
            long endTime = cal.getTimeInMillis();


            // Moving the same Calendar back one year makes the window one calendar year ending
            // now; with one-day buckets this gives about 365 buckets, or 366 when the span
            // includes 29 February.
            cal.add(Calendar.YEAR, -1);
            long startTime = cal.getTimeInMillis();


            DataReadRequestBuilder readRequestBuilder = new DataReadRequestBuilder();
            readRequestBuilder.aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA);
            readRequestBuilder.startTimeMillis = TimeUnit.MILLISECONDS.toMillis(startTime);
            readRequestBuilder.endTimeMillis = TimeUnit.MILLISECONDS.toMillis(endTime);
            // bucket the request by one day
            int bucketType = readRequestBuilder.bucketType;
            // checkState throws IllegalStateException if a bucket type other than 0 is already
            // set; like any exception in this method it is caught below and only logged, so no
            // read takes place.
            Preconditions.checkState(bucketType == 0, "Bucketing strategy already set to %s", bucketType);
            readRequestBuilder.bucketType = 1;
            // TimeUnit.DAYS.toMillis(1) is 86,400,000 ms, the width of each bucket.
            readRequestBuilder.bucketDuration = TimeUnit.DAYS.toMillis(1);
            ReadRequest readRequest = readRequestBuilder.build();

            Log.d("StepCounters", "onStart");

            final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
            // With no signed-in account this throws, and the read ends in the catch block.
            Preconditions.checkNotNull(account);

            ApiClientCore apiClient = new HistoryClient(this, new FitnessClientOptions(this, account)).apiClient;
            ReadHistoryCall call = new ReadHistoryCall(apiClient, readRequest);
            apiClient.dispatcher.enqueue(0, call);
            IdentityConverter codec = IdentityConverter.DEFAULT;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // StatusCallback links the call's status to taskCompletionSource, so the Task taken
            // next completes when the history read finishes.
            call.addStatusListener(new StatusCallback(call, taskCompletionSource, codec));
            Task task = taskCompletionSource.getTask();
            SuccessListener successListener = new SuccessListener(25, this);
            // TaskExecutors.MAIN_THREAD makes both listeners below run on the UI thread.
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(mainExecutor, successListener);
            task.addOnFailureListener(mainExecutor, new FailureListener(21, this));

        } catch (Exception e) {
            Log.d("StepCounters", "fitness error "+ e.getMessage());
            e.printStackTrace();
        }

    }

    public void getcount(View view) {


        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {

            GoogleSignIn.requestPermissions(this, FIT_PERMISSIONS_REQUEST_CODE, GoogleSignIn.getLastSignedInAccount(this), fitnessOptions);

        } else {

            readStepCount();


        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A read starts only for a successful result under the fitness request code; a cancelled
        // permission screen reads nothing until getcount is used again.
        if (resultCode == RESULT_OK) {
            if (requestCode == FIT_PERMISSIONS_REQUEST_CODE) {
                readStepCount();
            }
        }
    }

}
