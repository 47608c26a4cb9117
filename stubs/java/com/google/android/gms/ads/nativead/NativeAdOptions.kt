// Stand-in for Google Mobile Ads' NativeAdOptions (play-services-ads is not served here; an ad
// service): only the type, which callers hand to the ad stand-in as the native ad's options.
package com.google.android.gms.ads.nativead

class NativeAdOptions
