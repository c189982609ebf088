package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad error.
 */
public class e {
    public static final e NO_FILL = new e(1001, "No fill");

    private final int code;
    private final String message;

    public e(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
