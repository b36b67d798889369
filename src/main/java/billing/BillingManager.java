/*
 * Bundles several unrelated roles into one class, chosen by the constructor and the mode field,
 * with the five untyped Object fields holding different things in each role. One role builds event
 * and stack-frame records and rejects missing required values. Another receives success and
 * failure results of signal generation and forwards them to a remote callback and an optional
 * tracker. The billing role connects a client, then on a successful connection queries products
 * and launches a purchase lookup, and persists entitlement flags when purchases arrive. The
 * remaining roles build an HTTP request (method, URL, headers) and send a message to a custom tabs
 * service over a raw binder transaction.
 */
package billing;

import a0.StringFormatter;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.i31;
import com.google.android.gms.internal.ads.kt0;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.l3_2;

import e4.k_2;

import f.u0_2;

import f4.t_2;

import i2.l_2;

import i4.e0_2;

import java.util.List;

import jump.rope.workout.counter.R;

import billing2.BillingClientWrapper;
import billing2.BillingHandler;
import billing2.PurchaseListener;
import billing2.i_2;
import billing2.j_2;
import billing2.p_2;
import billing2.q_2;
import billing2.r_2;

import org.json.JSONException;
import org.json.JSONObject;

import p4.g_2;
import p4.o_2;

import sa.z_2;

import v7.h1_2;
import v7.i0_2;
import v7.m0_2;
import v7.m1_2;
import v7.n1_2;
import v7.o1_2;
import v7.p0_2;
import v7.u1_2;

/**
 * Implements three callback interfaces; which callbacks are meaningful depends on the constructor
 * used, because each one casts the shared fields to the types its role expects.
 */
public final class BillingManager implements PurchaseListener, q_2, i31 {
    // Selects which role this instance plays; the other fields are interpreted accordingly.
    public int mode;
    /**
     * These five fields are reinterpreted per role; for example, after the Context and Activity
     * constructor, context is the Context, helper the Activity and target the SharedPreferences,
     * and connectBilling later sets client to the billing client.
     */
    public Object context;
    public Object helper;
    public Object target;
    public Object client;
    public Object payload;


    /**
     * Custom tabs role: client becomes a fresh private Object that sendNavigationMessage locks on,
     * and target (the session PendingIntent) starts null, so no session id extra is added until
     * something sets it.
     */
    public BillingManager(a.e_2 service, c_2 callback, ComponentName componentName) {
        this.mode = 0;
        target = null;
        client = new Object();
        payload = service;
        context = callback;
        helper = componentName;
    }

    /**
     * Stores every field as given; connectBilling uses this form with mode 2 to build the
     * connection listener, passing the owning instance as target.
     */
    public BillingManager(Object target, Object client, Object payload, Object context, Object helper, int mode) {
        this.mode = mode;
        this.target = target;
        this.client = client;
        this.payload = payload;
        this.context = context;
        this.helper = helper;
    }

    /**
     * Mode 14 starts a request as GET with no body (target stays null) and with a fresh z0.d_2 in
     * helper for the header methods; mode 7 only presets target.
     */
    public BillingManager(int mode) {
        this.mode = mode;
        if (mode == 7){
            target = a6.a_2.b;
        } else if (mode == 14) {
            context = "GET";
            helper = new z0.d_2(3);
        }
    }

    /**
     * Purchase-handling role: target is the private "prefs.xml" preferences that handlePurchase
     * reads and writes, and context and helper are later used to open the next screen and finish
     * this Activity.
     */
    public BillingManager(Context context, Activity activity) {
        this.mode = 3;
        this.context = context;
        this.helper = activity;
        Log.d("packagenameis", "packagename" + j5.g_2.j);
        this.target = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
    }

    public BillingManager(i0_2 event) {
        this(event, 0);
    }

    /**
     * Copies the event's five values into the builder slots so buildEvent can rebuild an equal
     * event; the second argument is ignored.
     */
    public BillingManager(i0_2 event, int unused) {
        this.mode = 8;
        this.client = event.a;
        this.payload = event.b;
        this.context = event.c;
        this.helper = event.d;
        this.target = event.e;
    }

    /**
     * Request-builder role seeded from an existing request, so setMethod, setUrl and the header
     * calls can change a copy of its settings before buildRequest.
     */
    public BillingManager(z_2 request) {
        this.mode = 14;
        this.payload = request.a;
        this.context = request.b;
        this.target = request.d;
        this.client = request.e;
        this.helper = request.c.c();
    }

    /**
     * Timestamp, type, app and device are required and target is optional; each missing one adds
     * its name to the message, e.g. client and payload both null give "Missing required
     * properties: timestamp type".
     */
    public i0_2 buildEvent() {
        String str = this.client == null ? " timestamp" : "";
        if (this.payload == null) {
            str = str.concat(" type");
        }
        if (this.context == null) {
            str = StringFormatter.p(str, " app");
        }
        if (this.helper == null) {
            str = StringFormatter.p(str, " device");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new i0_2((Long) this.client, (String) this.payload, (m1_2) this.context, (n1_2) this.helper, (o1_2) this.target);
    }

    /**
     * Success callback of signal generation: it always sets the generator's j0 flag first, then
     * either reports that generation is disabled or forwards the query info to the remote callback
     * held in context.
     */
    @Override
    public void e(Object response) {
        h7.a_2 request = (h7.a_2) client;
        o_2 queryInfo = (o_2) response;
        // The tracker may be null; it only receives the event in helper when the mj.e flag is on
        // and it exists.
        nt0 tracker = g_2.c4(request, (dv) this.payload);
        g_2 generator = (g_2) target;
        generator.j0.set(true);
        if (!((Boolean) t_2.d.c.a(qi.S6)).booleanValue()) {
            try {
                ((wu) context).G("QueryInfo generation has been disabled.");
            } catch (RemoteException e) {
                e0_2.g("QueryInfo generation has been disabled.".concat(e.toString()));
            }
            if (((Boolean) mj.e.m()).booleanValue() && tracker != null) {
                kt0 trackerEvent = (kt0) helper;
                trackerEvent.C("QueryInfo generation has been disabled.");
                trackerEvent.S(false);
                tracker.a(trackerEvent);
                tracker.i();
            }

        } else {
            try {
                try {
                    // A null result is still sent on with three nulls and recorded as success; the
                    // finally block below still flushes the tracker after this return.
                    if (queryInfo == null) {
                        ((wu) this.context).S1(null, null, null);
                        kt0 trackerEvent = (kt0) this.helper;
                        trackerEvent.S(true);
                        return;
                    }
                    String str = queryInfo.b;
                    JSONObject json;
                    try {
                        // An unparsable request string is reported to the callback as an internal
                        // error and recorded as a failure, and nothing is passed to S1.
                        json = new JSONObject(str);
                    } catch (JSONException e) {
                        e0_2.j("Failed to create JSON object from the request string.");
                        ((wu) this.context).G("Internal error for request JSON: ".concat(e.toString()));
                        kt0 trackerEvent = (kt0) this.helper;
                        trackerEvent.d(e);
                        trackerEvent.S(false);
                        k_2.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e);
                        return;
                    }
                    // optString returns the default "" when the key is missing, so a missing and
                    // an empty request_id take the same error path.
                    if (TextUtils.isEmpty(json.optString("request_id", ""))) {
                        e0_2.j("The request ID is empty in request JSON.");
                        ((wu) this.context).G("Internal error: request ID is empty in request JSON.");
                        kt0 trackerEvent = (kt0) this.helper;
                        trackerEvent.C("Request ID empty");
                        trackerEvent.S(false);

                    } else {
                        Bundle bundle = queryInfo.d;
                        g_2 countGenerator = (g_2) target;
                        // getInt's default of -1 marks the key as absent, so the generator's
                        // counter value is inserted only when the bundle has none; a stored -1 is
                        // also replaced.
                        if (countGenerator.X && bundle != null && bundle.getInt(countGenerator.Z, -1) == -1) {
                            bundle.putInt(((g_2) target).Z, ((g_2) target).a0.get());
                        }
                        g_2 idGenerator = (g_2) target;
                        // The value for key Y is computed once, cached in the generator's c0 field
                        // and reused by every later call that needs it.
                        if (idGenerator.W && bundle != null && TextUtils.isEmpty(bundle.getString(idGenerator.Y))) {
                            if (TextUtils.isEmpty(((g_2) target).c0)) {
                                ((g_2) target).c0 = k_2.A.c.w(((g_2) target).J, ((g_2) target).b0.b);
                            }
                            bundle.putString(((g_2) target).Y, ((g_2) target).c0);
                        }
                        ((wu) this.context).S1(queryInfo.a, queryInfo.b, bundle);
                        kt0 trackerEvent = (kt0) this.helper;
                        trackerEvent.S(true);
                    }
                } catch (RemoteException e) {
                    kt0 trackerEvent = (kt0) this.helper;
                    trackerEvent.d(e);
                    trackerEvent.S(false);
                    e0_2.h("", e);
                    k_2.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e);
                }
            } finally {
                // Runs on every exit from the enabled branch, including the early returns, so the
                // tracker is flushed exactly once per call there.
                if (((Boolean) mj.e.m()).booleanValue() && tracker != null) {
                    tracker.a((kt0) this.helper);
                    tracker.i();
                }
            }
        }

    }

    /**
     * Type, frames and overflowCount are required, while payload and helper may be null; e.g. only
     * context null gives "Missing required properties: frames".
     */
    public m0_2 buildFrames() {
        String str = this.client == null ? " type" : "";
        if (this.context == null) {
            str = str.concat(" frames");
        }
        if (this.target == null) {
            str = StringFormatter.p(str, " overflowCount");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new m0_2((String) this.client, (String) this.payload, (u1_2) this.context, (h1_2) this.helper, (Integer) this.target);
    }

    /**
     * pc, symbol, offset and importance are required and context is optional; e.g. only payload
     * null gives "Missing required properties: symbol".
     */
    public p0_2 buildFrame() {
        String str = this.client == null ? " pc" : "";
        if (this.payload == null) {
            str = str.concat(" symbol");
        }

        if (this.helper == null) {
            str = StringFormatter.p(str, " offset");
        }
        if (this.target == null) {
            str = StringFormatter.p(str, " importance");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new p0_2((Long) this.client, (String) this.payload, (String) this.context, (Long) this.helper, (Integer) this.target);
    }


    /**
     * Failure callback: the flag qi.X6 picks which of two logging calls receives the throwable,
     * and the tracker gets the failure under the same conditions as in e.
     */
    @Override
    public void E(Throwable throwable) {
        String message = throwable.getMessage();
        if (((Boolean) t_2.d.c.a(qi.X6)).booleanValue()) {
            k_2.A.g.h("SignalGeneratorImpl.generateSignals", throwable);
        } else {
            k_2.A.g.i("SignalGeneratorImpl.generateSignals", throwable);
        }
        nt0 tracker = g_2.c4((h7.a_2) client, (dv) payload);
        if (((Boolean) mj.e.m()).booleanValue() && tracker != null) {
            kt0 trackerEvent = (kt0) helper;
            trackerEvent.d(throwable);
            trackerEvent.S(false);
            tracker.a(trackerEvent);
            tracker.i();
        }
        try {
            // Every message except the unsupported-format one gets an "Internal error. " prefix; a
            // throwable with no message yields "Internal error. null" through string
            // concatenation.
            if (!"Unknown format is no longer supported.".equals(message)) {
                message = "Internal error. " + message;
            }
            ((wu) context).G(message);
        } catch (RemoteException e) {
            e0_2.h("", e);
        }

    }

    /**
     * Modes 1 and 2 are connection listeners whose target is the owning instance; any other mode
     * treats target as a BillingHandler, and in every mode the follow-up calls run only when
     * result.b is 0.
     */
    @Override
    public void onBillingResult(i_2 result) {
        int i = this.mode;
        if (i == 1) {
            // Appends a literal "0" to the code, so a code of 3 is logged as "30".
            Log.d("billingresoponse", result.b + "0");
            if (result.b == 0) {
                // The query and the launch sit in separate try blocks, so a failure in the first
                // still lets the second run.
                try {
                    ((BillingManager) target).queryInAppProducts((String) client, (String) payload, (o2.f_2) context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ((BillingManager) this.target).launchSubscription((Context) this.helper, (String) this.payload, (BillingClientWrapper) ((BillingManager) this.target).client);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (i == 2) {
            // For the listener made in connectBilling, client is the premium SKU, payload the
            // pending listener, context the IAP name and helper the Context, so querySubscriptions
            // gets the SKU and launchSubscription gets the IAP name.
            try {
                if (result.b == 0) {
                    try {
                        ((BillingManager) target).querySubscriptions((String) client, (o2.c_2) payload, (String) context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        ((BillingManager) this.target).launchSubscription((Context) this.helper, (String) this.context, (BillingClientWrapper) ((BillingManager) this.target).client);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("billingresoponse", result.b + "0");
            if (result.b == 0) {
                try {
                    ((BillingHandler) target).queryProduct((String) client, (fb.f_2) payload, (String) context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ((BillingHandler) this.target).checkIapPurchase((Context) this.helper, (String) this.context, ((BillingHandler) this.target).billingHelper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing when the connection drops; no reconnect is attempted here.
     */
    @Override
    public void onDisconnected() {
    }

    /**
     * Each purchase's first product id is matched by substring against three SKU resources; a
     * purchase matching several of them is handled once per match, and a null list only logs.
     */
    @Override
    public void f(i_2 result, List list) {
        if (list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                if (((String) purchase.a().get(0)).contains(((Context) context).getString(R.string.premium_sku)))
                    handlePurchase(purchase, "premiumIAP");
                if (((String) purchase.a().get(0)).contains(((Context) context).getString(R.string.premium_sub_monthly)))
                    handlePurchase(purchase, "monthly");
                if (((String) purchase.a().get(0)).contains(((Context) context).getString(R.string.premium_sub_sixmonth)))
                    handlePurchase(purchase, "sixmonth");
            }
        }
        Log.d("billingclient", "purchase updated ");
    }

    /**
     * The whole update is skipped once any of the three entitlement flags is already set, so later
     * purchases do not change stored state.
     */
    public void handlePurchase(Purchase purchase, String purchaseItemName) {
        Log.d("purchased", "success" + purchase.b() + purchaseItemName);

        if (!((SharedPreferences) target).getBoolean("purchased", false) && !((SharedPreferences) target).getBoolean("monthlySubscribed", false) && !((SharedPreferences) target).getBoolean("sixMonthSubscribed", false)) {
            int clearSubscriptions = 1;
            if (purchase.b() == 1) {
                // payload is replaced by the listener for the acknowledgement sent just below.
                payload = new p7.c_2(14, this);
                JSONObject purchaseJson = purchase.c;
                // optBoolean defaults to true, so a purchase whose JSON lacks "acknowledged" is
                // treated as already acknowledged and no acknowledgement is sent.
                if (!purchaseJson.optBoolean("acknowledged", true)) {
                    billing2.a_2 params = new billing2.a_2(0);
                    // The token is read from "token" first and falls back to "purchaseToken" when
                    // that key is absent.
                    String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    params.b = token;
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    sv ackParams = new sv();
                    ackParams.b = token;
                    ((BillingClientWrapper) client).a(ackParams, (billing2.b_2) payload);
                }
                SharedPreferences.Editor editOwned;
                // A lifetime purchase sets purchased; any other name first clears both
                // subscription flags so the matching one can be set below.
                if (purchaseItemName.trim().equals("premiumIAP")) {
                    editOwned = ((SharedPreferences) target).edit().putBoolean("purchased", true);
                } else {
                    Log.d("purchased", "one");
                    f6_2.q((SharedPreferences) target, "monthlySubscribed", false);
                    editOwned = ((SharedPreferences) target).edit().putBoolean("sixMonthSubscribed", false);
                }
                editOwned.apply();

                if (purchaseItemName.trim().equals("monthly")) {
                    f6_2.q((SharedPreferences) target, "monthlySubscribed", true);
                    clearSubscriptions = 0;
                }

                if (purchaseItemName.trim().equals("sixmonth")) {
                    f6_2.q((SharedPreferences) target, "sixMonthSubscribed", true);
                    clearSubscriptions = 0;
                }


                // Stays 1 only when the name is neither "monthly" nor "sixmonth"; e.g. "monthly"
                // sets monthlySubscribed true and leaves sixMonthSubscribed false, while
                // "premiumIAP" clears both subscription flags.
                if (clearSubscriptions != 0) {
                    Log.d("purchased", "two");
                    f6_2.q((SharedPreferences) target, "sixMonthSubscribed", false);
                    f6_2.q((SharedPreferences) target, "monthlySubscribed", false);
                }
                f6_2.q((SharedPreferences) target, "onTimeOfferViewed", true);
                // premiumapp is recomputed as the OR of the three flags, so after a "sixmonth"
                // purchase it becomes true.
                try {
                    (((!((SharedPreferences) target).getBoolean("purchased", false)
                            && !((SharedPreferences) target).getBoolean("monthlySubscribed", false)
                            && !((SharedPreferences) target).getBoolean("sixMonthSubscribed", false))

                            ? ((SharedPreferences) target).edit().putBoolean("premiumapp", false)
                            : ((SharedPreferences) target).edit().putBoolean("premiumapp", true))).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The next screen is opened before this Activity is finished; any failure is
                // logged and the stored flags stay as written.
                try {
                    Log.d("movingactivity", "3l");
                    j5.g_2.k_3.openSecondActivity((Context) context);
                    ((Activity) helper).finish();
                } catch (Exception e) {
                    Log.d("movingactivity", "error is " + e.getMessage());

                    e.printStackTrace();
                }
                Log.d("purchased", "success");
            } else {
                // Purchases in any state other than 1 clear both subscription flags; state 2 is
                // logged as pending and also clears purchased.
                if (purchase.b() == 2) {
                    Log.d("purchased", "pending");
                    f6_2.q((SharedPreferences) target, "purchased", false);
                } else {
                    Log.d("purchased", "not");

                }
                f6_2.q((SharedPreferences) target, "monthlySubscribed", false);
                f6_2.q((SharedPreferences) target, "sixMonthSubscribed", false);
            }
        }
    }

    /**
     * Checks the pair with the static z0.d_2.d, then calls g(name), the same call removeHeader
     * makes, before adding the pair with b.
     */
    public void header(String name, String value) {
        z0.d_2 headers = (z0.d_2) helper;
        z0.d_2.d(name, value);
        headers.g(name);
        headers.b(name, value);
    }

    public void removeHeader(String name) {
        ((z0.d_2) helper).g(name);
    }

    /**
     * The client gets this instance as its purchase listener, so purchase updates reach f; client
     * must be assigned before the connection starts because the mode 2 listener reads it from its
     * owner.
     */
    public void connectBilling(Context context, String str, String str2, o2.c_2 purchasePendingListener) {
        Log.d("thdarad", "iap name : " + str + " ,premium sku : " + str2);

        j_2 params = new j_2(true);

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (!params.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        client = new BillingClientWrapper(params, context, this);
        BillingManager connectionListener = new BillingManager(this, str2, purchasePendingListener, str, context, 2);
        ((BillingClientWrapper) client).f(connectionListener);
    }

    /**
     * The product type is "inapp" only when str2 trimmed equals "lifetime"; null or any other
     * value queries "subs". Nothing is queried unless the client's b() returns true, and
     * exceptions are only printed.
     */
    public void queryInAppProducts(String str, String str2, o2.f_2 purchasePendingListener) {
        String[] strArr = {""};
        try {
            if (((BillingClientWrapper) client).b()) {
                l3_2 productParams;
                if (str2 == null || !str2.trim().equals("lifetime")) {
                    productParams = r_2.a();
                    productParams.I = str;
                    productParams.J = "subs";
                } else {
                    productParams = r_2.a();
                    productParams.I = str;
                    productParams.J = "inapp";
                }
                g7.e_2 productList = g7.d_2.n(productParams.f());
                p7.c_2 paramsBuilder = new p7.c_2((f6_2) null);
                paramsBuilder.u(productList);
                u0_2 queryParams = new u0_2(paramsBuilder);
                o2.b_2 detailsListener = new o2.b_2(this, strArr, str2, purchasePendingListener, 0);

                ((BillingClientWrapper) client).d(queryParams, detailsListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same query as queryInAppProducts, but hands the detail listener 2 instead of 0 as
     * its last argument.
     */
    public void querySubscriptions(String str, o2.c_2 purchasePendingListener, String str2) {
        String[] strArr = {""};
        try {
            if (((BillingClientWrapper) client).b()) {
                l3_2 productParams;
                if (str2 == null || !str2.trim().equals("lifetime")) {
                    productParams = r_2.a();
                    productParams.I = str;
                    productParams.J = "subs";
                } else {
                    productParams = r_2.a();
                    productParams.I = str;
                    productParams.J = "inapp";
                }
                g7.e_2 productList = g7.d_2.n(productParams.f());
                p7.c_2 paramsBuilder = new p7.c_2((f6_2) null);
                paramsBuilder.u(productList);
                u0_2 queryParams = new u0_2(paramsBuilder);
                o2.b_2 detailsListener = new o2.b_2(this, strArr, str2, purchasePendingListener, 2);

                ((BillingClientWrapper) client).d(queryParams, detailsListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same product query as the two methods above, with results going to an l_2 listener that
     * receives the product id.
     */
    public void queryProduct(String str, String str2) {
        try {
            if (((BillingClientWrapper) client).b()) {
                l3_2 productParams;
                if (str2 == null || !str2.trim().equals("lifetime")) {
                    productParams = r_2.a();
                    productParams.I = str;
                    productParams.J = "subs";
                } else {
                    productParams = r_2.a();
                    productParams.I = str;
                    productParams.J = "inapp";
                }
                g7.e_2 productList = g7.d_2.n(productParams.f());
                p7.c_2 paramsBuilder = new p7.c_2((f6_2) null);
                paramsBuilder.u(productList);
                u0_2 queryParams = new u0_2(paramsBuilder);
                l_2 detailsListener = new l_2(this, str, 5);

                ((BillingClientWrapper) client).d(queryParams, detailsListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "lifetime" looks up "inapp" items with an l3_2 listener, "6month" looks up "subs" with a
     * PackController listener and returns early, and null or any other value looks up "subs" with
     * an i2.e_2 listener.
     */
    public void launchSubscription(Context context, String str, BillingClientWrapper billingClientWrapper) {
        try {
            billing2.a_2 params;
            p_2 listener;
            if (str == null || !str.trim().equals("lifetime")) {
                if (str != null && str.trim().equals("6month")) {

                    p4.i_2 builder = billing2.a_2.a();
                    builder.b = "subs";
                    params = builder.a();
                    billingClientWrapper.e(params, new i2.PackController(this, 5, context));


                    return;
                } else {
                    p4.i_2 builder = billing2.a_2.a();
                    builder.b = "subs";
                    params = builder.a();
                    listener = new i2.e_2(this, context, 4);
                }
            } else {
                p4.i_2 builder = billing2.a_2.a();
                builder.b = "inapp";
                params = builder.a();
                listener = new l3_2(this, 4, context);
            }


            billingClientWrapper.e(params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects a null or empty method, a body on a method db.r_2.r refuses, and a missing body for
     * POST, PUT, PATCH, PROPPATCH or REPORT; e.g. ("POST", null) throws "method POST must have a
     * request body.", while ("GET", null) stores GET with no body.
     */
    public void setMethod(String str, androidx.activity.result.i_2 body) {
        if (str == null) {
            throw new NullPointerException("method == null");
        }
        if (str.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        boolean hasBody = body != null;
        if (hasBody && !db.r_2.r(str)) {
            throw new IllegalArgumentException(StringFormatter.q("method ", str, " must not have a request body."));
        }
        if (!hasBody && (str.equals("POST") || str.equals("PUT") || str.equals("PATCH") || str.equals("PROPPATCH") || str.equals("REPORT"))) {
            throw new IllegalArgumentException(StringFormatter.q("method ", str, " must have a request body."));
        }
        this.context = str;
        this.target = body;
    }

    public void setUrl(String str) {
        String url;
        if (str == null) {
            throw new NullPointerException("url == null");
        }
        // WebSocket schemes are mapped to their HTTP equivalents.
        if (str.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:".concat(str.substring(3));
        } else if (str.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:".concat(str.substring(4));
        } else {
            url = str;
        }
        cf urlBuilder = new cf();
        sa.t_2 httpUrl = null;
        // The URL is kept only when cf.d returns 1; any other result throws with the mapped URL in
        // the message.
        if (urlBuilder.d(null, url) == 1) {
            httpUrl = urlBuilder.a();
        }
        if (httpUrl != null) {
            this.payload = httpUrl;
            return;
        }
        throw new IllegalArgumentException("unexpected url: ".concat(url));
    }

    /**
     * Passes the five fields to c5.f_2 in a fixed order without checking any of them.
     */
    public c5.f_2 buildAuth() {
        return new c5.f_2((Account) client, (p.c_2) payload, (String) context, (String) helper, (a6.a_2) target);
    }

    /**
     * A request can only be built after setUrl has stored a parsed URL in payload.
     */
    public z_2 buildRequest() {
        if (((sa.t_2) this.payload) != null) {
            return new z_2(this);
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Sends the message to the custom tabs service with transaction code 8, including the session
     * id extra only when target holds a PendingIntent. Locking on client serialises calls made
     * through this instance.
     */
    public void sendNavigationMessage(String outMessage) {
        Bundle bundle = new Bundle();
        PendingIntent pendingIntent = (PendingIntent) target;
        if (pendingIntent != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        }
        synchronized (client) {
            try {
                a.e_2 service = (a.e_2) payload;
                IInterface callback = (a.b_2) context;
                a.c_2 serviceProxy = (a.c_2) service;
                Parcel eRequest = Parcel.obtain();
                Parcel eReply = Parcel.obtain();
                try {
                    // The parcel holds, in order, the interface token, the callback binder or
                    // null, the message, a 1 marking a non-null Bundle, then the Bundle itself.
                    eRequest.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    eRequest.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    eRequest.writeString(outMessage);
                    eRequest.writeInt(1);
                    bundle.writeToParcel(eRequest, 0);
                    if (!serviceProxy.b.transact(8, eRequest, eReply, 0)) {
                        int defaultImpl = a.d_2.b;
                    }
                    // readException surfaces any exception the service wrote back before the int
                    // reply is read and discarded.
                    eReply.readException();
                    eReply.readInt();
                } finally {
                    // Both parcels are recycled on every path, including when the transaction
                    // throws.
                    eReply.recycle();
                    eRequest.recycle();
                }
            } catch (RemoteException e) {
                // The remote service is gone; the message is dropped.
            }
        }

    }

}
