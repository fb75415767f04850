/*
 * Static helpers around the runtime permission flow. They request one or several permissions from
 * an Activity and check whether a single permission is already granted. They also replay the grant
 * results an Activity receives onto an RPResultListener. The private constructor prevents
 * instances.
 */
package com.example.myapplication.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.example.myapplication.Listner.RPResultListener;

public class RuntimePermissionUtil {

    private RuntimePermissionUtil(){

    }


    /*
     * Notifies the listener once per grant result, telling whether that permission was granted or denied.
     * */
    public static void onRequestPermissionsResult(int[] grantResult, RPResultListener rpr) {

        // An empty array yields no callbacks; for results of granted then denied, the listener
        // gets onPermissionGranted followed by onPermissionDenied, with no indication of which
        // permission each call refers to.
        if (grantResult.length > 0) {
            for (int result : grantResult) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    rpr.onPermissionGranted();
                } else {
                    rpr.onPermissionDenied();
                }
            }
        }
    }


    public static void requestPermission(Activity activity,String [] permissions,int requestCode){

        ActivityCompat.requestPermissions(activity,
                permissions,
                requestCode);
    }


    /**
     * Wraps the single permission in a one-element array, so results come back through the same
     * requestCode path as the array overload.
     */
    public static void requestPermission(Activity activity,String permission,int requestCode){

        ActivityCompat.requestPermissions(activity,
                new String[]{permission},
                requestCode);
    }



    public static boolean checkPermissonGranted(Context context, String perm){

        // Only PERMISSION_GRANTED counts as granted, and any other result returns false.
        if (ActivityCompat.checkSelfPermission(context,
                perm) != PackageManager.PERMISSION_GRANTED){

            return false;
        }else{
            return true;
        }



    }



}
