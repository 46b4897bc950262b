/*
 * Exposes the app's MIPUSH_RECEIVE permission name as a string constant.
 */
package com.garderia.mobileapp;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.garderia.mobileapp.permission.MIPUSH_RECEIVE";
    }
}
