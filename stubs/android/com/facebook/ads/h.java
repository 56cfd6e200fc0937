// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

/** The error that a load reports: no ad. */
public class h {}
