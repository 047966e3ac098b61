// Stand-in for Google Mobile Ads: the outcome of initialising (there are no ad networks to report on).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
