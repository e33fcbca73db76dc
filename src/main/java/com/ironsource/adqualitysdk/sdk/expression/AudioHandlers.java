package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.net.Uri;

import java.util.List;

/**
 * Script built-ins that play a sound from a URI and control the player.
 */
public final class AudioHandlers extends BaseFunction {

    // (String uri): the started player, or null when the sound can't be loaded.
    public static Object playSound(Scope scope, List<Object> args) {
        // MediaPlayer.create prepares synchronously and returns null on failure, so the script
        // receives null.
        MediaPlayer player = MediaPlayer.create(scope.getContext(), Uri.parse(getArg(args, 0, String.class)));
        if (player != null) {
            player.start();
        }
        return player;
    }

    public static Object stopSound(List<Object> args) {
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        // A released player is unusable, and a later pause or getAudioState on it throws
        // IllegalStateException.
        player.stop();
        player.release();
        return null;
    }

    public static Object pauseSound(List<Object> args) {
        getArg(args, 0, MediaPlayer.class).pause();
        return null;
    }

    public static Object getAudioState(List<Object> args) {
        return getArg(args, 0, MediaPlayer.class).isPlaying();
    }
}
