/*
 * Stand-in for XXPermissions' result callback: which of the asked permissions are granted and
 * which are denied.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
