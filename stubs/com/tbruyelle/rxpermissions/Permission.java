package com.tbruyelle.rxpermissions;

/**
 * Stand-in for the RxPermissions result (the library is not served): a permission's name and whether it is granted.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
