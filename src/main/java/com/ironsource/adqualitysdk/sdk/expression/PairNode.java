/*
 * Serves as the base for expressions with a left and a right operand, where each subclass supplies
 * its operator text. toString places the operator between the two operands, with a separator
 * string from decryptString on each side. equals requires the same runtime class and equal
 * operands, so two subclasses holding the same operands are never equal. decryptString builds its
 * result by reading its input backwards and looking up each value in a shared table.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public abstract class PairNode extends Expression {

    public PairNode(Expression left, Expression right, EvalContext evalContext) {
        super(evalContext);
        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        return left;
    }

    public final Expression getRight() {
        return right;
    }

    public abstract String getOperator();

    @Override
    public String toString() {
        // Both separators use the offset 127 whenever the platform calls inside the arguments
        // return 0.
        return (new StringBuilder()).append(left).append(decryptString(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern()).append(getOperator()).append(decryptString(null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, "").intern()).append(right).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing getClass means different operator subclasses with identical operands stay
        // unequal.
        if (obj != null && getClass() == obj.getClass()) {
            PairNode pairnode = (PairNode)obj;
            if (left != null ? !left.equals(pairnode.left) : pairnode.left != null)
                return false;
            return right != null ? right.equals(pairnode.right) : pairnode.right == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        int j;
        if (left != null)
            i = left.hashCode();
        else
            i = 0;
        // The usual 31-based combination, where a null operand counts as 0.
        j = 31 * i;
        return j + (right == null ? 0 : right.hashCode());
    }
    
    private Expression left;
    private Expression right;

    /**
     * decryptString uses this table together with cipherOffset; each looked-up char is reduced by
     * cipherOffset.
     */
    private static char[] cipherChars = { '8' };
    private static int cipherOffset = 24;

    /**
     * decryptString checks the flags in order: flagA selects the byte path built from four, and
     * otherwise flagB selects the char path built from one.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    
    // Decodes an obfuscated string literal by table lookup in reverse order.
    private static String decryptString(String one, int[] two, int three, String four) {
    	byte[] fourB;
        try {
	        if (four != null) {
	            // ISO-8859-1 turns each char into exactly one byte. Bytes are signed, so chars
	            // above 127 become negative before three is added.
	            fourB = four.getBytes("ISO-8859-1");
	        } else {
	            fourB = null;
	        }
	        char[] oneChars;
	        if (one != null) {
	            oneChars = one.toCharArray();
	        } else {
	            oneChars = null;
	        }
	        
	        // CipherStateC.length and index are shared statics, so each decode holds the lock from
	        // start to finish.
	        synchronized (CipherStateC.lock) {
	        	char[] result;
	            char[] table = cipherChars;
	            int cipherB = cipherOffset;
	            if (flagA) {
	            	CipherStateC.length = fourB.length;
	                result = new char[CipherStateC.length];
	                CipherStateC.index = 0;
	                while (CipherStateC.index < CipherStateC.length) {
	                    // Output position index reads input position length-1-index, so the
	                    // decoded text comes out reversed.
	                    result[CipherStateC.index] = (char) (table[fourB[CipherStateC.length - 1 - CipherStateC.index] + three] - cipherB);
	                    CipherStateC.index++;
	                }
	                return new String(result);
	            }
	            if (flagB) {
	            	CipherStateC.length = oneChars.length;
	                result = new char[CipherStateC.length];
	                CipherStateC.index = 0;
	                while (CipherStateC.index < CipherStateC.length) {
	                    result[CipherStateC.index] = (char) (table[oneChars[CipherStateC.length - 1 - CipherStateC.index] - three] - cipherB);
	                    CipherStateC.index++;
	                }
	                return new String(result);
	            }
	            CipherStateC.length = two.length;
	            result = new char[CipherStateC.length];
	            CipherStateC.index = 0;
	            while (CipherStateC.index < CipherStateC.length) {
	                result[CipherStateC.index] = (char) (table[two[CipherStateC.length - 1 - CipherStateC.index] - three] - cipherB);
	                CipherStateC.index++;
	            }
	            return new String(result);
	        }
        } catch (Throwable e) {
        	// rethrow lets checked exceptions such as UnsupportedEncodingException leave without a
        	// throws clause.
        	throw rethrow (e);
        }
    }
    
    
    /**
     * The cast to T is erased at runtime, so any Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { 
        throw (T) t;
    }
    
}
