// Stand-in for Google Mobile Ads' AdValue. The stand-in ads earn nothing, so none is ever made.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract int getPrecisionType();

    public abstract String getCurrencyCode();
}
