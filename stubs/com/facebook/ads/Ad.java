// Stand-in for the Facebook Audience Network SDK's Ad: a plain placeholder, nothing is served.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which declares destroy.
 */
public interface Ad {
}
