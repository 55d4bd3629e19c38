// Stand-in for Google's ads SDK native express view, which no registry here serves; the app
// only declares a field of this type.
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the SDK's class.
 */
public class NativeExpressAdView {
}
