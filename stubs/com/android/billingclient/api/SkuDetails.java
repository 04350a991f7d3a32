// Stand-in for Play Billing's SkuDetails (the older product description). This code only names the
// type: its launch path always builds the purchase from ProductDetails.
package com.android.billingclient.api;

public class SkuDetails {
}
