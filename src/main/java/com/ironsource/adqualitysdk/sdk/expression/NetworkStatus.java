/*
 * Holds plain mutable state: a text, a name, a label, a visibility flag and an enabled flag. Only
 * the name accessors are synchronized, so only name reads and writes are serialized across
 * threads. The enabled flag starts false and can only be set to true, since enable is the one
 * method that writes it. The name's default is built at construction by the local mix routine.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;
import android.view.ViewConfiguration;

public final class NetworkStatus {
    private static int seedA;
    private static long seedB;
    /**
     * XORed into every output character of mix, together with seedA and seedB.
     */
    private static char mask = '\udeab';
    private String text = "";
    /**
     * Computed for each new instance, then interned so that equal results share one String.
     */
    private String name = mix(1155349791 - (ViewConfiguration.getPressedStateDuration() >> 16),
            (char) View.combineMeasuredStates(0, 0), "", "", "\0\0\0\0").intern();
    private boolean visible = true;
    private String label = "";
    private boolean enabled = false;

    public final String getText() {
        return text;
    }

    public final void setText(final String text) {
        this.text = text;
    }

    public final synchronized String getName() {
        return name;
    }

    public final synchronized void setName(final String name) {
        this.name = name;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * There is no way back: once set, enabled stays true for the life of the object.
     */
    public final void enable() {
        enabled = true;
    }

    // Decodes an obfuscated string constant
    private static String mix(int step, char seed, String keyText, String input, String stateText) {
        // The loop index and running value live in static ArrayDecoderState fields, so the lock
        // keeps concurrent calls from moving each other's position. Key and state are cloned
        // first, so the caller's arrays are not changed. Before the loop, keyCopy[0] is XORed with
        // seed and stateCopy[2] is raised by step. Each round reads slots 0 to 3 of both arrays,
        // advances a recurrence with multiplier 32718 and modulus 65535, and XORs the input
        // character with the new key character, seedB, seedA and mask.
        char[] state=null;if(stateText!=null){state=stateText.toCharArray();}char[] chars=null;if(input!=null){chars=input.toCharArray();}char[] keys=null;if(keyText!=null){keys=keyText.toCharArray();}synchronized(ArrayDecoderState.lock){char[] keyCopy=(char[]) keys.clone();char[] stateCopy=(char[]) state.clone();keyCopy[0]^=seed;stateCopy[2]+=(char) step;char[] result=new char[chars.length];ArrayDecoderState.index =0;while(ArrayDecoderState.index <chars.length){int nextA=(ArrayDecoderState.index +2)%4;int nextB=(ArrayDecoderState.index +3)%4;ArrayDecoderState.value =(char) ((keyCopy[ArrayDecoderState.index %4]*32718+stateCopy[nextA])%65535);stateCopy[nextB]=(char) ((keyCopy[nextB]*32718+stateCopy[nextA])/65535);keyCopy[nextB]=ArrayDecoderState.value ;result[ArrayDecoderState.index ]=(char) (chars[ArrayDecoderState.index ]^keyCopy[nextB]^seedB ^seedA ^mask);ArrayDecoderState.index++;}return new String(result);}
    }

}
