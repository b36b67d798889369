/*
 * Offer screen: onCreate reads the product id from the "prefs.xml" preferences, falling back to
 * "lifetime_iap_ios4", connects a BillingManager to a BillingClientWrapper, and lets the buy
 * button start billing for that id. The activity passes itself as the price receiver, so a() fills
 * the price label.
 */
package com.aravind.onetimepurchase;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import billing.BillingManager;
import billing2.BillingClientWrapper;
import billing2.j_2;
import jump.rope.workout.counter.R;

/**
 * The one-time offer: shows the price of the introductory lifetime product (from remote config)
 * and buys it through BillingManager, which opens the main screen (j5.g_2.k_3) once the purchase
 * is made. "No thanks" closes the offer.
 */
public class PremiumOneTime extends Activity implements o2.c_2 {
    public BillingManager billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_one_time);
        String productId = getSharedPreferences("prefs.xml", MODE_PRIVATE).getString("lifeTime_premiumId_intro", "lifetime_iap_ios4");
        billing = new BillingManager(this, this);
        // billing.client is read and cast on the next line, so this assignment has to come first.
        billing.client = new BillingClientWrapper(new j_2(true), this, billing);
        ((BillingClientWrapper) billing.client).f(new BillingManager(billing, productId, "lifetime", this, this, 1));
        // Every tap calls connectBilling again with the product id read at creation.
        findViewById(R.id.oneTimeBuy).setOnClickListener(v -> billing.connectBilling(this, "lifetime", productId, this));
        findViewById(R.id.oneTimeClose).setOnClickListener(v -> finish());
    }

    @Override
    public void a(String price) {
        ((TextView) findViewById(R.id.oneTimePrice)).setText(price);
    }
}
