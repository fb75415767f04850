/*
 * Two callbacks, one for a granted and one for a denied permission.
 */
package com.example.myapplication.Listner;

public interface RPResultListener {
    void onPermissionGranted();
    void onPermissionDenied();
}
