package com.flamingo.sdk.access;

import android.app.Activity;

/**
 * Stand-in for the guopan channel SDK's order.
 */
public class GPSDKGamePayment {
    public String mItemName;
    public String mPaymentDes;
    public float mItemPrice;
    public int mItemCount;
    public Activity mCurrentActivity;
    public String mSerialNumber;
    public String mItemId;
}
