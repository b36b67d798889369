// Stand-in for Play services ClientSettings: account, scopes, package and class names, sign-in options.
package c5;

import android.accounts.Account;

public final class f_2 {
    public f_2(Account account, p.c_2 scopes, String packageName, String className, a6.a_2 signInOptions) {
    }
}
