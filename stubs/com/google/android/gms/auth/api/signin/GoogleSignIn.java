// Stand-in for Play services sign-in (GoogleSignIn): the one signed-in account and the permission
// request, whose consent screen grants the scopes asked and returns RESULT_OK.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class GoogleSignIn {
    /** The signed-in account, holding the fitness read permissions; null when nobody is signed in. */
    public static GoogleSignInAccount account = new GoogleSignInAccount("walker@example.com",
            new HashSet<>(Collections.singleton(new Scope(DataType.TYPE_STEP_COUNT_DELTA.readScope))));

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
        return account != null && account.grantedScopes.containsAll(options.scopes);
    }

    /** Opens the consent screen for options' scopes; the answer comes to onActivityResult with requestCode. */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
            FitnessOptions options) {
        ArrayList<String> uris = new ArrayList<>();
        for (Scope scope : options.scopes) {
            uris.add(scope.uri);
        }
        Intent intent = new Intent(activity, ConsentActivity.class).putStringArrayListExtra("scopes", uris);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The consent screen: grants the scopes asked to the signed-in account and returns RESULT_OK. */
    public static final class ConsentActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Grants every scope asked with no screen and always answers RESULT_OK, so refusal or
            // cancel never happens.
            if (account != null) {
                for (String uri : getIntent().getStringArrayListExtra("scopes")) {
                    account.grantedScopes.add(new Scope(uri));
                }
            }
            setResult(RESULT_OK);
            finish();
        }
    }
}
