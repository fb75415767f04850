/*
 * Holds a shared key name, "email", as a non-final static field.
 */
package com.example.myapplication.Utils;

public class Params {


    public static String Email = "email";


}
