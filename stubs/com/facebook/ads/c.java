package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad type (the SDK's obfuscated short names are kept, as the app's own
 * b, g and i use them).
 */
public interface c {
}
