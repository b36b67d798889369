/*
 * One class that plays four roles, chosen by which fields and methods a caller uses: product query
 * builder (f), purchase handler, WebView price listener and JSON body parser. The three-argument
 * constructor stores the kind, the owner and a context object in J; parse needs none of them.
 */
package com.google.android.gms.internal.measurement;

import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import ads.PricesListener;
import app.purchase.BillingCallback;
import billing2.i_2;
import billing2.p_2;
import billing2.r_2;

/**
 * Shared holder. No kind: the builder of a product to query (I its id, J its type), f builds it.
 * Kind 28 (BillingHandler) and kind 4 (BillingManager): the purchases already held, each handled
 * as "monthly" (28) or "premiumIAP" (4). Kind 27 (PremiumWebViewClient): the monthly price
 * listener, which sets the price and its period in the page. Kind 1 (app.fetch.FetchRequest): the
 * parser that reads a fetched body as a JSON object tree.
 */
public final class l3_2 implements p_2, PricesListener, parser.StreamParser {
    public Object I;
    public Object J;
    public int kind;
    public Object owner;

    public l3_2() {
    }

    public l3_2(Object owner, int kind, Object context) {
        this.owner = owner;
        this.kind = kind;
        this.J = context;
    }

    public r_2 f() {
        return new r_2((String) I, (String) J);
    }

    @Override
    public void onPurchases(i_2 result, List purchases) {
        // Every kind other than 28 gets the "premiumIAP" label, not only kind 4.
        i2.e_2.handleAll(owner, purchases, kind == 28 ? "monthly" : "premiumIAP");
    }

    @Override
    public void onPricesLoaded(String prices) {
        // J must be the page's WebView, passed as the constructor's third argument.
        BillingCallback.push((WebView) J, "monthly", prices);
    }

    @Override
    public future.ResultFuture parse(async.DataStream stream) {
        future.BaseFuture parsed = new future.BaseFuture();
        try {
            // The whole body is read and decoded as UTF-8 before parsing; a top-level array or
            // malformed text makes the JSONObject constructor throw, and the future then completes
            // with that error.
            parsed.complete(null, tree(new org.json.JSONObject(new String(stream.readAll(), "UTF-8"))), null);
        } catch (Exception e) {
            parsed.complete(e, null, null);
        }
        return parsed;
    }

    /** The Gson tree of an org.json value. */
    private static JsonElement tree(Object value) {
        // The recursion follows the org.json tree: {"a":[1,null]} becomes a JsonObject whose
        // member a is a JsonArray of elements holding 1 and null.
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject object = (org.json.JSONObject) value;
            JsonObject tree = new JsonObject();
            for (java.util.Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                tree.members.put(name, tree(object.opt(name)));
            }
            return tree;
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) value;
            JsonArray tree = new JsonArray();
            for (int i = 0; i < array.length(); i++) {
                tree.elements.add(tree(array.opt(i)));
            }
            return tree;
        }
        // opt returns JSONObject.NULL for JSON null, which is mapped to a Java null here.
        return new JsonElement(value == org.json.JSONObject.NULL ? null : value);
    }
}
