/* Stand-in for play-services-ads (not served here): an internal class of its JavaScript engine, with only the members app.bible.UrlBuilder (kind 2) calls. */
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
}
