/*
 * Serves as the base for two-operand expressions. It holds the left and right children, hands them
 * to subclasses through getLeft and getRight, and derives printing, equality and hashing from
 * both. toString places the decoded text between and after the two children. equals and hashCode
 * treat a null child as matching only another null child, and as hash 0.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;

public abstract class BinaryNode extends Expression {
    // Control-flow counters; their parity decides which branch runs.
    private static int flowIndex;
    private static int flowStep = 1;
    /**
     * This is the fixed XOR mask in decrypt. It is applied as a long after the per-index term and
     * then narrowed to char.
     */
    private static long key = 1898439261077204826L;
    private Expression left;
    private Expression right;

    /**
     * The constructor is package-private, so only classes in this package can call it when
     * subclassing. Either child may be null.
     */
    BinaryNode(Expression left, Expression right, EvalContext evalContext) {
        super(evalContext);
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        int step = flowIndex + 65;
        flowStep = step % 128;
        int parity = step % 2;
        Expression expression = left;
        int nextStep = flowStep + 107;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return expression;
    }

    final Expression getRight() {
        int step = flowIndex + 77;
        flowStep = step % 128;
        int parity = step % 2;
        Expression expression = right;
        int nextStep = flowIndex + 95;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 93 : 26) != 26) {
            try {
                int trap = 93 / 0;
                return expression;
            } catch (Throwable e) {
                throw e;
            }
        }
        return expression;
    }

    @Override
    public String toString() {
        // The output is left text, decoded text, right text, then decoded text again. For thread
        // priorities from -20 to 19, (priority + 20) >> 6 is 0, giving seed 43481. A key repeat
        // timeout below 65536 gives >> 16 == 0 and seed 59879.
        String text = new StringBuilder().append(getLeft().toString())
                .append(decrypt("", 59879 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())
                .append(getRight().toString())
                .append(decrypt("", 43481 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()).toString();
        int step = flowStep + 81;
        flowIndex = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object returns true at once. Otherwise obj must be non-null and
        // of exactly the same runtime class, so two different subclasses never compare equal.
        if ((this == obj ? 82 : 81) != 82) {
            if ((obj != null ? 53 : 54) != 53 || getClass() != obj.getClass()) {
                return false;
            }
            BinaryNode binaryNode = (BinaryNode) obj;
            // Each child is compared with its own equals. A null child on this node matches only a
            // null child on the other.
            if (left != null) {
                int step = flowIndex + 63;
                flowStep = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    boolean leftEquals = left.equals(binaryNode.left);
                    try {
                        ((BinaryNode) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!leftEquals) {
                        return false;
                    }
                } else if (!left.equals(binaryNode.left)) {
                    return false;
                }
            } else if ((binaryNode.left != null ? 25 : 22) == 25) {
                return false;
            }
            Expression rightExpression = right;
            if (rightExpression != null) {
                int step = flowStep + 61;
                flowIndex = step % 128;
                int parity = step % 2;
                boolean rightEquals = rightExpression.equals(binaryNode.right);
                if (parity != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return rightEquals;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return rightEquals;
            }
            return (binaryNode.right == null ? 1 : 0) == 1;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Expression leftExpression = left;
        int rightHash = 0;
        // The hash is 31 * hash(left) + hash(right), with 0 for a null child. For example, left
        // hash 2 and right hash 5 give 67. Since equals compares the same two children, equal
        // nodes hash alike.
        int leftPart = ((leftExpression != null ? 1 : 0) != 1 ? 0 : left.hashCode()) * 31;
        int step;
        if ((right != null ? 0 : 1) != 0) {
            step = flowIndex + 119;
        } else {
            int branchStep = flowStep + 97;
            flowIndex = branchStep % 128;
            int branchParity = branchStep % 2;
            rightHash = right.hashCode();
            step = flowIndex + 23;
        }
        flowStep = step % 128;
        int parity = step % 2;
        int nextStep = flowStep + 7;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return leftPart + rightHash;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String str, int seed) {
        // Output char i is input[i] XOR (i * seed) XOR key, narrowed to char. DecodeState's index
        // and key are shared statics, so they are set and used only inside the lock.
        char[] charArray = (str != null ? str.toCharArray() : null);
        String result;
        synchronized (DecodeState.lock) {
            DecodeState.key = seed;
            char[] decoded = new char[charArray.length];
            DecodeState.index = 0;
            while (DecodeState.index < charArray.length) {
                decoded[DecodeState.index] = (char) (int) (charArray[DecodeState.index] ^ DecodeState.index * DecodeState.key ^ key);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
