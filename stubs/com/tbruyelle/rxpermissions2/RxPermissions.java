/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served). It shows no system
 * prompt (that is the device's part): each permission is reported as the app currently holds it.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Context context;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.context = activity;
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.context = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** true when every permission is held. */
    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= isGranted(p);
        }
        return Observable.just(all);
    }

    /** One result per permission. */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> list = new ArrayList<>();
        for (String p : permissions) {
            boolean granted = isGranted(p);
            boolean rationale = !granted && activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            list.add(new Permission(p, granted, rationale));
        }
        return Observable.fromIterable(list);
    }
}
