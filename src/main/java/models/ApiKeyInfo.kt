package models

/** A native ad's inflated layout ([view]) with the ad bound to it ([nativeAd]), as AdCallback hands them to its controller. */
class ApiKeyInfo(@JvmField val view: Any?, @JvmField val nativeAd: Any?)
