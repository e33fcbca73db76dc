/*
 * Holds the app's custom permission names as string constants, grouped under a nested permission
 * class.
 */
package com.dalvivan.doctorbingo;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dalvivan.doctorbingo.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.dalvivan.doctorbingo.permission.RECEIVE_ADM_MESSAGE";
    }
}
