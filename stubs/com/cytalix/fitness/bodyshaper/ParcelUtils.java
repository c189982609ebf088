package com.cytalix.fitness.bodyshaper;

import android.os.Parcel;

/**
 * Stand-in for Play services' internal parcel helpers: a boolean travels as the int 1 or 0.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
