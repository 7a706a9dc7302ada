// Stand-in for the Facebook Audience Network SDK's AdSettings: nothing is kept or sent.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
