/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): one permission's result. */
package com.tbruyelle.rxpermissions2;

/**
 * Lacks the library's equals and hashCode: compares by identity.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
