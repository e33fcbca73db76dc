// Stand-in for the Unity engine's player class: the engine is not rebuilt. It holds only what this
// project's code uses, and prints each message sent to the game's scripts so that a run can be read.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Prints the message, unlike Unity, which delivers it to the game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + "." + method + "(\"" + message + "\")");
    }
}
