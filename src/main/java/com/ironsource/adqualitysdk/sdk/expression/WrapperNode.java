/*
 * Wraps one child expression and hands evaluation straight to it. toString puts a one-char
 * delimiter from decryptString on each side of the child's text. equals and hashCode follow the
 * child, so a wrapper's hash matches its child's hash even though the two are never equal.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class WrapperNode extends Expression {

    public WrapperNode(Expression wrapped, EvalContext evalContext) {
        super(evalContext);
        this.wrapped = wrapped;
    }

    @Override
    public final EvalResult evaluate(Context context, Scope scope) {
        // The child runs with the same context and scope, and its result is returned unchanged.
        EvalResult evalresult = wrapped.execute(context, scope);
        return evalresult;
    }

    @Override
    public final String toString() {
        // For double-tap timeouts under 65536 ms the first delimiter has length 1. With length 1
        // the rotation leaves the single char where it is, so only the shift matters.
        return (new StringBuilder()).append(decryptString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, 167 - AndroidCharacter.getMirror('0'), "", 1 - ExpandableListView.getPackedPositionType(0L), true).intern()).append(wrapped).append(decryptString(1 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 120, "", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8), true).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                WrapperNode wrappernode = (WrapperNode)obj;
                Expression expression = wrapped;
                Expression expression1 = wrappernode.wrapped;
                // A null child equals only another wrapper whose child is null.
                if (expression != null)
                    return expression.equals(expression1);
                if (expression1 != null)
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int k;
        if (wrapped != null)
            k = wrapped.hashCode();
        else
            k = 0;
        
        return k;
    }

    private Expression wrapped;
    
    /**
     * This is the value subtracted in decryptString after the shift j; it differs from
     * StringNode's 137.
     */
    private static int cipherOffset = 79;

    // Decodes an obfuscated string literal (shift, rotate and optional reverse).
    private static String decryptString(int i, int j, String s, int k, boolean flag) {
    	char[] ac;
        char ac1[];
        if (s != null) {
            ac = s.toCharArray();
        } else {
            ac = null;
        }
        
        // This lock is shared with StringNode because both classes use the same static scratch
        // fields.
        synchronized (SharedScratch.lock) {
        	char ac2[] = new char[i];
            SharedScratch.scratchB = 0;
            while (SharedScratch.scratchB < i) {
                SharedScratch.scratchA = ac[SharedScratch.scratchB];
                ac2[SharedScratch.scratchB] = (char) (SharedScratch.scratchA + j);
                ac2[SharedScratch.scratchB] -= cipherOffset;
                SharedScratch.scratchB++;
            }
            
            // This is a left rotation by k, where k must be at most i. For i=1 and k=1 it leaves
            // the array unchanged.
            if (k > 0) {
                SharedScratch.scratchC = k;
                ac1 = new char[i];
                System.arraycopy(ac2, 0, ac1, 0, i);
                System.arraycopy(ac1, 0, ac2, i - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(ac1, SharedScratch.scratchC, ac2, 0, i - SharedScratch.scratchC);
            }
            if (flag) {
                ac1 = new char[i];
                SharedScratch.scratchB = 0;
                while (SharedScratch.scratchB < i) {
                    ac1[SharedScratch.scratchB] = ac2[i - SharedScratch.scratchB - 1];
                    SharedScratch.scratchB++;
                }
                ac2 = ac1;
            }
            return new String(ac2);
        }
    }
}
