// Stand-in for the Play services fitness client options: the context and account a client reads for.
package fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class FitnessClientOptions {
    public final Context context;
    public final GoogleSignInAccount account;

    public FitnessClientOptions(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }
}
