/*
 * Bundles several independent roles, each chosen by the constructor that built the instance and
 * each using only its own group of fields. A string queue is restored from one separator-joined
 * preference value, and a task is scheduled on the executor after each change. Purchase results
 * arrive in f(), which routes each purchase by product id to handlePurchase; that method records
 * entitlement flags in SharedPreferences and starts an activity. build() checks the product
 * details and assembles purchase-flow parameters, and the query methods depend on billingHelper
 * having been created by connect or connectWithListener. showOverlay binds the overlay service on
 * first use, sends a show request, and reports every failure through reportError.
 */
package billing2;

import a0.c0_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.dp1;
import com.google.android.gms.internal.ads.g00;
import com.google.android.gms.internal.ads.go1;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.ox0;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.rx0;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.ux0;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.internal.ads.zx0;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonObject;

import f.u0_2;

import i4.e0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import jump.rope.workout.counter.R;

import billing2.a_2;
import billing2.b_2;
import billing2.c_2;
import billing2.d_2;
import billing2.h_2;
import billing2.i_2;
import billing2.j_2;
import billing2.n_2;
import billing2.p_2;
import billing2.q_2;
import billing2.r_2;

import org.json.JSONObject;

import walking.workout.weightloss.MainActivity;
import walking.workout.weightloss.SplashScreen;
import walking.workout.weightloss.exercise_main.ExerciseMain;

public final class BillingHandler implements OnConnectionFailedListener, q_2, d_2, y8.d_2 {
    // billing
    Context context;
    /**
     * f() casts this to MainActivity when a result with value 1 follows a result with value 0, so
     * it must be a MainActivity by then.
     */
    public Activity activity;
    /**
     * Purchase flags (purchased, monthlySubscribed, sixMonthSubscribed, premiumFromSettings,
     * appOpened) and the queue string are both read from and written to this object.
     */
    public SharedPreferences preferences;
    /**
     * Set by connect and connectWithListener and left null before that; the query and purchase
     * methods catch the failure that follows if it is still null.
     */
    public c_2 billingHelper;
    private Object acknowledgeListener;
    /**
     * Becomes true when a result with value 0 arrives and is cleared by the next result with value
     * 1, so that pairing triggers handleSkip only once.
     */
    private boolean lastResultOk;

    // persisted operation queue
    public ArrayDeque<String> operationQueue;
    /**
     * Preference key under which the whole queue is kept as a single string.
     */
    public String queueKey;
    /**
     * enqueue rejects items that contain this separator, so joining and splitting the queue gives
     * back the same items.
     */
    public String itemSeparator;
    private Executor executor;
    /**
     * While true, enqueue and dequeue change the queue without scheduling the executor task.
     */
    private boolean syncSuppressed;

    // api connection callbacks
    private b5.g_2 apiManager;
    private c5.i_2 apiClient;
    /**
     * Key used to look up the live connection in apiManager.Q.
     */
    private b5.a_2 apiKey;

    // app data update callback
    private x7.b_2 dataHelper;
    private b7.l_2 loader;
    private String dataKey;
    /**
     * When true, a successful data update also calls dataHelper.t to redraw targetView.
     */
    private boolean refreshView;
    private View targetView;

    // purchase flow parameters
    private SheetStateHolder updateParams;
    /**
     * build() needs exactly one of this list and productDetailsParamsList to be non-empty.
     */
    private ArrayList skuDetailsList;
    public List productDetailsParamsList;
    private String accountId;
    private String profileId;
    private boolean flowOption;

    // overlay
    private cy adWebview;
    /**
     * Set by bindService; once true, showOverlay does not bind again.
     */
    private boolean overlayBound;
    private g00 overlayService;
    private p7.c_2 overlayListener;
    /**
     * Stored only while the qi.Ba flag is on, and buildSession prefers it over appId.
     */
    private String sessionToken;
    private String appId;

    private Context baseContext;
    private Object defaultService;
    private Object defaultProvider;

    /**
     * Overlay role: nothing is bound, so the first showOverlay call binds the service.
     */
    public BillingHandler() {
        adWebview = null;
        overlayBound = false;
        appId = null;
        overlayService = null;
        sessionToken = null;
    }

    /**
     * Purchase-flow role: scheduled is true, so build() accepts parameters that carry neither old
     * purchase information nor an external transaction id.
     */
    public BillingHandler(final int n) {
        SheetStateHolder holder = new SheetStateHolder();
        holder.scheduled = true;
        this.updateParams = holder;
    }

    public BillingHandler(Context context) {
        this.baseContext = context;
        this.defaultService = go1.c;
        this.defaultProvider = dp1.g;
    }

    /**
     * Purchase role: entitlement flags live in the private preferences file "prefs.xml".
     */
    public BillingHandler(final Context context, final Activity activity) {
        this.context = context;
        this.activity = activity;
        this.lastResultOk = false;
        preferences = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
    }

    /**
     * Queue role: items are kept under "topic_operation_queue" and joined with commas.
     */
    public BillingHandler(final SharedPreferences preferences, final Executor executor) {
        this.operationQueue = new ArrayDeque<>();
        this.syncSuppressed = false;
        this.preferences = preferences;
        this.queueKey = "topic_operation_queue";
        this.itemSeparator = ",";
        this.executor = executor;
    }

    public BillingHandler(final b5.g_2 apiManager, final c5.i_2 apiClient, final b5.a_2 apiKey) {
        this.apiManager = apiManager;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }

    public BillingHandler(final x7.b_2 dataHelper, b7.l_2 loader, String dataKey, boolean refreshView, View targetView, Context context) {
        this.dataHelper = dataHelper;
        this.loader = loader;
        this.dataKey = dataKey;
        this.refreshView = refreshView;
        this.targetView = targetView;
        this.context = context;
    }

    /**
     * Splits the stored string with limit -1, which keeps empty pieces, and then drops them. For
     * example, "a,b," splits to [a, b, ""] and gives the queue [a, b]. A stored string that
     * contains no comma at all, such as "a", leaves the queue empty.
     */
    public static BillingHandler restoreQueue(final SharedPreferences sharedPreferences, final Executor executor) {
        final BillingHandler billingHelper = new BillingHandler(sharedPreferences, executor);
        synchronized (billingHelper.operationQueue) {
            billingHelper.operationQueue.clear();
            final String string = billingHelper.preferences.getString(billingHelper.queueKey, "");
            if (!TextUtils.isEmpty(string) && string.contains(billingHelper.itemSeparator)) {
                final String[] split = string.split(billingHelper.itemSeparator, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (final String value : split) {
                    if (!TextUtils.isEmpty(value)) {
                        billingHelper.operationQueue.add(value);
                    }
                }
            }
            return billingHelper;
        }
    }

    /**
     * Returns false without changing anything for an empty item or one that contains the
     * separator. Duplicates are accepted because ArrayDeque.add always appends, and the executor
     * task is scheduled only after a successful add.
     */
    public final boolean enqueue(final String s) {
        if (TextUtils.isEmpty(s) || s.contains(this.itemSeparator)) {
            return false;
        }
        synchronized (this.operationQueue) {
            final boolean add = this.operationQueue.add(s);
            if (add && !this.syncSuppressed) {
                this.executor.execute(new androidx.activity.d_2(19, this));
            }
            return add;
        }
    }

    /**
     * Returns the head item without removing it, or null when the queue is empty.
     */
    public final String peek() {
        synchronized (this.operationQueue) {
            return this.operationQueue.peek();
        }
    }

    /**
     * Removes only the first item equal to o. The executor task is scheduled only when an item was
     * actually removed.
     */
    public final boolean dequeue(final String o) {
        synchronized (this.operationQueue) {
            final boolean remove = this.operationQueue.remove(o);
            if (remove) {
                if (!this.syncSuppressed) {
                    this.executor.execute(new androidx.activity.d_2(19, this));
                }
            }
            return remove;
        }
    }

    @Override
    public final void b() {

    }

    @Override
    public final void a(i_2 billingResult) {

    }

    /**
     * loader.a(3) runs before e and the result are checked, so it runs whether the update failed
     * or succeeded. An error is only logged. If both e and a result are present, the result is
     * still stored as "jsonval", passed to dataHelper.l under dataKey and, when refreshView is
     * set, used to redraw targetView.
     */
    @Override
    public final void d(Exception e, Object o) {
        JsonObject result = (JsonObject) o;
        loader.a(3);
        if (e != null) {
            Log.d("exceptionresult", e.getMessage() + "");
            Log.d("appdataupdate", "updated error");
        }
        if (result != null) {
            ((SharedPreferences) dataHelper.b).edit().putString("jsonval", result + "").apply();
            dataHelper.l(result + "", dataKey);
            if (refreshView) {
                dataHelper.t(context, targetView, dataKey);
            }
        }

    }

    /**
     * Does not handle the failure here: it posts it to apiManager.U so the work runs there instead
     * of on the caller's thread.
     */
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        apiManager.U.post(new y4.g_2(this, connectionResult, 1));
    }

    /**
     * Does nothing when no connection is registered under apiKey.
     */
    public final void dispatchEvent(final ConnectionResult connectionResult) {
        final b5.t_2 apiConnection = (b5.t_2) apiManager.Q.get(apiKey);
        if (apiConnection != null) {
            apiConnection.m(connectionResult);
        }
    }

    /**
     * Each purchase is checked inside its own try, so a failing purchase does not stop the rest.
     * The first product id is matched with contains against three resource strings, so an id
     * containing two of them calls handlePurchase twice.
     */
    @Override
    public final void f(i_2 billingResult, List purchases) {
        try {
            if (purchases != null) {
                for (final Purchase purchase : (List<Purchase>) purchases) {
                    try {
                        if (((String) purchase.a().get(0)).contains(this.context.getString(R.string.premium_sku))) {
                            this.handlePurchase(purchase, "premiumIAP");
                        }
                        if (((String) purchase.a().get(0)).contains(this.context.getString(R.string.premium_sub_monthly))) {
                            this.handlePurchase(purchase, "monthly");
                        }
                        if (((String) purchase.a().get(0)).contains(this.context.getString(R.string.premium_sub_sixmonth))) {
                            this.handlePurchase(purchase, "sixmonth");
                        }
                    } catch (Exception e_) {
                        e_.printStackTrace();
                    }
                }
            }
            try {
                // Example: values 0 and then 1 run handleSkip('back') in the MainActivity web view
                // once, when premiumFromSettings is true (its default), and set appOpened. Values
                // 1 and then 1 do nothing.
                final int responseCode = billingResult.b;
                if (responseCode == 1) {
                    if (lastResultOk) {
                        lastResultOk = false;
                        try {
                            if (preferences.getBoolean("premiumFromSettings", true)) {
                                ((MainActivity) activity).webView.loadUrl("javascript:handleSkip('back')");
                                preferences.edit().putBoolean("appOpened", true).apply();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else if (responseCode == 0) {
                    lastResultOk = true;
                }
            } catch (Exception e_2) {
                e_2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Validates before building. Both lists empty, or both non-empty, throws. The product check is
     * made against the first entry: each later entry must have the same type as the first or type
     * "play_pass_subs". Package names must match unless either entry has type "play_pass_subs".
     * For example, two "subs" entries with the same packageName pass.
     */
    public final h_2 build() {
        boolean hasSkuDetails = skuDetailsList != null && !skuDetailsList.isEmpty();
        boolean hasProductDetails = productDetailsParamsList != null && !productDetailsParamsList.isEmpty();
        if (!hasSkuDetails && !hasProductDetails) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (hasSkuDetails && hasProductDetails) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }
        if (hasSkuDetails) {
            if (skuDetailsList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (skuDetailsList.size() > 1) {
                c0_2.w(skuDetailsList.get(0));
                throw null;
            }
        } else {
            ProductParams first = (ProductParams) productDetailsParamsList.get(0);
            for (int i = 0; i < productDetailsParamsList.size(); i++) {
                ProductParams params = (ProductParams) productDetailsParamsList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    n_2 details = params.details;
                    if (!details.d.equals(first.details.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = first.details.b.optString("packageName");
            for (ProductParams params : (List<ProductParams>) productDetailsParamsList) {
                if (!first.details.d.equals("play_pass_subs") && !params.details.d.equals("play_pass_subs")
                        && !packageName.equals(params.details.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        h_2 flowParams = new h_2(0);
        if (hasSkuDetails) {
            c0_2.w(skuDetailsList.get(0));
            throw null;
        }
        // True only when the product list is used and the first entry has a non-empty packageName.
        flowParams.d = hasProductDetails
                && !((ProductParams) productDetailsParamsList.get(0)).details.b.optString("packageName").isEmpty();
        flowParams.b = accountId;
        flowParams.c = profileId;
        SheetStateHolder holder = updateParams;
        // TextUtils.isEmpty(null) is true, so this reduces to settleRunnable being a non-empty
        // string.
        boolean hasOldPurchase = !(TextUtils.isEmpty((String) holder.settleRunnable) && TextUtils.isEmpty(null));
        boolean hasExternalId = !TextUtils.isEmpty((String) holder.behavior);
        if (hasOldPurchase && hasExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // With the holder from BillingHandler(int), scheduled is true and both strings are null,
        // so neither check throws. Any other holder needs exactly one of the two values.
        // updateParams must be set, or reading holder fails.
        if (!holder.scheduled && !hasOldPurchase && !hasExternalId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        c0.c_2 updateInfo = new c0.c_2(0);
        updateInfo.J = (String) holder.settleRunnable;
        updateInfo.I = holder.state;
        updateInfo.K = (String) holder.behavior;
        flowParams.f = updateInfo;
        ArrayList skus = skuDetailsList;
        // Copies the list, so later changes to skuDetailsList do not reach flowParams.
        flowParams.h = skus != null ? new ArrayList<>(skus) : new ArrayList<>();
        flowParams.e = flowOption;
        List productList = productDetailsParamsList;
        com.google.android.gms.internal.play_billing.e_2 products;
        if (productList != null) {
            products = com.google.android.gms.internal.play_billing.e_2.p(productList);
        } else {
            com.google.android.gms.internal.play_billing.c_2 ignored = com.google.android.gms.internal.play_billing.e_2.I;
            products = com.google.android.gms.internal.play_billing.i_2.L;
        }
        flowParams.g = products;
        return flowParams;
    }

    /**
     * Records entitlement flags and starts the next screen. It returns at once if any of
     * purchased, monthlySubscribed or sixMonthSubscribed is already true. For example, a stored
     * monthly subscription makes a new premiumIAP purchase change nothing here.
     */
    public final void handlePurchase(final Purchase purchase, final String s) {
        try {
            Log.d("purchased", "success" + purchase.b() + s);
            int isComplete;
            if (!this.preferences.getBoolean("purchased", false)) {
                if (!this.preferences.getBoolean("monthlySubscribed", false) && !this.preferences.getBoolean("sixMonthSubscribed", false)) {
                    isComplete = 1;
                } else {
                    isComplete = 0;
                }
            } else {
                isComplete = 0;
            }
            // stop when a purchase or subscription is already stored
            if (isComplete == 0) {
                return;
            }
            // Only purchase.b() equal to 1 goes on. A value of 2 clears all three flags, and any
            // other value clears only the two subscription flags.
            if (purchase.b() != 1) {
                if (purchase.b() == 2) {
                    Log.d("purchased", "pending");
                    this.preferences.edit().putBoolean("purchased", false).apply();
                    this.preferences.edit().putBoolean("monthlySubscribed", false).apply();
                    this.preferences.edit().putBoolean("sixMonthSubscribed", false).apply();
                } else {
                    Log.d("purchased", "not");
                    this.preferences.edit().putBoolean("monthlySubscribed", false).apply();
                    this.preferences.edit().putBoolean("sixMonthSubscribed", false).apply();
                }
                return;
            }

            this.acknowledgeListener = new k6.d_2(17, this);
            final JSONObject purchaseJson = purchase.c;
            // A purchase JSON without an "acknowledged" key counts as acknowledged (the default is
            // true), so no request is sent. The token is read from "token", falling back to
            // "purchaseToken".
            if (!purchaseJson.optBoolean("acknowledged", true)) {
                final a_2 ackParams = new a_2(0);
                final String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                ackParams.b = optString;
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                final sv acknowledgeRequest = new sv();
                acknowledgeRequest.b = optString;
                this.billingHelper.a(acknowledgeRequest, (b_2) this.acknowledgeListener);
            }
            if (s.trim().equals("premiumIAP")) {
                this.preferences.edit().putBoolean("purchased", true).apply();
            } else {
                Log.d("purchased", "one");
                this.preferences.edit().putBoolean("monthlySubscribed", false).apply();
                this.preferences.edit().putBoolean("sixMonthSubscribed", false).apply();
            }
            // isComplete is reused as a marker. Example: for "monthly", both subscription flags
            // are cleared, then monthlySubscribed is set and the marker becomes 0, so no second
            // clearing happens. For "premiumIAP", the marker stays 1 and both flags are cleared
            // again.
            isComplete = 1;
            if (s.trim().equals("monthly")) {
                this.preferences.edit().putBoolean("monthlySubscribed", true).apply();
                isComplete = 0;
            }
            if (s.trim().equals("sixmonth")) {
                this.preferences.edit().putBoolean("sixMonthSubscribed", true).apply();
                isComplete = 0;
            }
            if (isComplete != 0) {
                Log.d("purchased", "two");
                this.preferences.edit().putBoolean("sixMonthSubscribed", false).apply();
                this.preferences.edit().putBoolean("monthlySubscribed", false).apply();
            }
            Intent intent;
            // The destination depends on the static MainActivity.overlayOpened at the moment of
            // the call.
            if (MainActivity.overlayOpened) {
                intent = new Intent(context, ExerciseMain.class);
            } else {
                intent = new Intent(context, SplashScreen.class);
            }
            context.startActivity(intent);
            Log.d("purchased", "success");
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }

    /**
     * Same query as queryProduct but without the blank-id check, and with a different callback.
     * Only "lifetime" selects "inapp"; null or any other value selects "subs". Nothing is queued
     * when billingHelper.b() is false.
     */
    public final void retryQuery(final String s, final String s2) {
        try {
            Log.d("billingclient", "not ready");
            if (this.billingHelper.b()) {
                final l3_2 product;
                if (s2 != null && s2.trim().equals("lifetime")) {
                    product = r_2.a();
                    product.I = s;
                    product.J = "inapp";
                } else {
                    product = r_2.a();
                    product.I = s;
                    product.J = "subs";
                }
                final g7.e_2 productList = g7.d_2.n(product.f());
                p7.c_2 paramsBuilder = new p7.c_2((f6_2) null);
                paramsBuilder.u(productList);
                final u0_2 queryParams = new u0_2(paramsBuilder);
                this.billingHelper.d(queryParams, new t7.h_2(this, s2, s, 18));
            }
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }

    /**
     * A blank id returns early. A null id throws inside the try and is only printed.
     */
    public final void queryProduct(final String s, final fb.f_2 adListener, final String s2) {
        try {
            if (s.trim().isEmpty()) {
                return;
            }
            if (this.billingHelper.b()) {
                final l3_2 product;
                if (s2 != null && s2.trim().equals("lifetime")) {
                    product = r_2.a();
                    product.I = s;
                    product.J = "inapp";
                } else {
                    product = r_2.a();
                    product.I = s;
                    product.J = "subs";
                }
                final g7.e_2 productList = g7.d_2.n(product.f());
                p7.c_2 paramsBuilder = new p7.c_2((f6_2) null);
                paramsBuilder.u(productList);
                final u0_2 queryParams = new u0_2(paramsBuilder);
                this.billingHelper.d(queryParams, new t7.h_2(this, s2, adListener, 19));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Each call replaces billingHelper with a new c_2 and hands its f() a callback that carries
     * context, s2 and s, in that order. A null context is caught and printed, so the caller sees
     * no error.
     */
    public final void connect(final Context context, final String s, final String s2) {
        try {
            final j_2 pendingParams = new j_2(true);
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (pendingParams.a) {
                (this.billingHelper = new c_2(pendingParams, context, this)).f(new o8.t_2(this, context, s2, s));
                return;
            }

            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }

    /**
     * Same as connect, but the callback also carries adListener, so results go to that listener.
     */
    public final void connectWithListener(Context context, final String s, final String s2, final fb.f_2 adListener) {
        try {
            final j_2 pendingParams = new j_2(true);
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (pendingParams.a) {
                (this.billingHelper = new c_2(pendingParams, context, this)).f(new billing.BillingManager(this, s2, adListener, s, context, 15));
                return;
            }
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }

    public final void queryPrice(Context context, final String s, final String s2, final fb.f_2 adListener) {
        connectWithListener(context, s, s2, adListener);
    }

    /**
     * "lifetime" queries "inapp" purchases. "6month" and every other value, null included, query
     * "subs", each with its own listener, and "6month" gets a different listener from the rest.
     */
    public final void checkIapPurchase(final Context context, final String s, final c_2 billingClient) {
        try {
            Log.d("iappurchased", "one " + s);
            if (s != null && s.trim().equals("lifetime")) {
                final p4.i_2 builder = a_2.a();
                builder.b = "inapp";
                billingClient.e(builder.a(), new i2.e_2(this, context, 24));
                return;
            }
            a_2 queryParams;
            p_2 listener;
            if (s != null && s.trim().equals("6month")) {
                final p4.i_2 builder2 = a_2.a();
                builder2.b = "subs";
                queryParams = builder2.a();
                listener = new i2.l_2(this, context, 28);
            } else {
                final p4.i_2 builder3 = a_2.a();
                builder3.b = "subs";
                queryParams = builder3.a();
                listener = new l3_2(this, 28, context);
            }
            billingClient.e(queryParams, listener);
        } catch (Exception e_) {
            e_.printStackTrace();
        }
    }

    /**
     * The message always goes to e0_2.a. The "onError" event is sent only after showOverlay has
     * stored an adWebview.
     */
    public final void reportError(final String message, final String action) {
        e0_2.a(message);
        if (this.adWebview != null) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("message", message);
            hashMap.put("action", action);
            this.sendEventWithParams("onError", hashMap);
        }
    }

    /**
     * The event is dispatched on the rv.e executor, not on the calling thread.
     */
    public final void sendEventWithParams(final String event, final HashMap<String, String> arguments) {
        rv.e.execute(new h0.a_2(this, event, arguments, 4, 0));
    }

    public final void sendEvent(final String event) {
        this.sendEventWithParams(event, new HashMap<String, String>());
    }

    /**
     * There are three outcomes. A null adWebview reports "adWebview missing". A failed bind
     * reports "LMDOverlay not bound". Otherwise a show request is posted. adWebview is stored
     * before binding, so reportError can send events even when the bind fails.
     */
    public final void showOverlay(final cy adWebview, final kx0 kx0) {
        String s;
        String s2;
        if (adWebview == null) {
            s2 = "adWebview missing";
            s = "onLMDShow";
        } else {
            this.adWebview = adWebview;
            if (this.overlayBound || this.bindService(adWebview.getContext())) {
                mi flag = qi.Ba;
                boolean enabled = (Boolean) f4.t_2.d.c.a(flag);
                final String requestAppId = kx0.b;
                if (enabled) {
                    this.sessionToken = requestAppId;
                }
                if (this.overlayListener == null) {
                    this.overlayListener = new p7.c_2(24, this);
                }
                final g00 overlay = this.overlayService;
                if (overlay != null) {
                    final p7.c_2 listener = this.overlayListener;
                    final rx0 overlayClient = (rx0) overlay.I;
                    final b1_2 logger = rx0.c;
                    final yx0 service = overlayClient.a;
                    if (service == null) {
                        logger.b("error: %s", new Object[]{"Play Store not found."});
                    } else if (requestAppId == null) {
                        logger.b("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.", new Object[0]);
                        listener.w(new lx0(8160, null));
                    } else {
                        final TaskCompletionSource taskSource = new TaskCompletionSource();
                        final ox0 runnable = new ox0(overlayClient, taskSource, kx0, listener, taskSource, 0);
                        service.a().post(new ux0(service, taskSource, taskSource, runnable));
                    }
                }
                return;
            }
            s = "on_play_store_bind";
            s2 = "LMDOverlay not bound";
        }
        this.reportError(s2, s);
    }

    /**
     * Synchronized, so concurrent callers create the overlay client at most once each time. If
     * zx0.a rejects the context, it returns false without touching overlayBound. The application
     * context is used when available, otherwise the given one.
     */
    public final boolean bindService(final Context context) {
        synchronized (this) {
            if (!zx0.a(context)) {
                return false;
            }
            try {
                Context applicationContext;
                if ((applicationContext = context.getApplicationContext()) == null) {
                    applicationContext = context;
                }
                this.overlayService = new g00(26, new rx0(applicationContext));
            } catch (NullPointerException ex) {
                e0_2.a("Error connecting LMD Overlay service");
                e4.k_2.A.g.i("LastMileDeliveryOverlay.bindLastMileDeliveryService", ex);
            }
            // After a caught NullPointerException, overlayService keeps its earlier value, so this
            // test reflects any previous bind.
            if (this.overlayService == null) {
                return this.overlayBound = false;
            }
            if (this.overlayListener == null) {
                this.overlayListener = new p7.c_2(24, this);
            }
            return this.overlayBound = true;
        }
    }

    /**
     * Precedence: a non-empty session token while the flag is on gives nx0(null, token). Otherwise
     * appId gives nx0(appId, null). With neither, it reports an error and returns nx0(null, null).
     */
    public final nx0 buildSession() {
        mi flag = qi.Ba;
        boolean enabled = (Boolean) f4.t_2.d.c.a(flag);
        String s = null;
        String s2;
        if (enabled && !TextUtils.isEmpty(this.sessionToken)) {
            s2 = this.sessionToken;
        } else {
            final String appId = this.appId;
            if (appId != null) {
                s2 = null;
                s = appId;
            } else {
                this.reportError("Missing session token and/or appId", "onLMDupdate");
                s2 = null;
            }
        }
        return new nx0(s, s2);
    }

}
