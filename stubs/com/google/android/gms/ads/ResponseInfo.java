// Stand-in for Google Mobile Ads' ResponseInfo: every stand-in ad comes from the placeholder adapter.
package com.google.android.gms.ads;

public class ResponseInfo {

    public String getMediationAdapterClassName() {
        return "PlaceholderAdapter";
    }
}
