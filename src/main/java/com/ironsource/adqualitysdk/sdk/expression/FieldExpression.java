/*
 * Reads a named member from the value produced by an inner expression. If that value is a Scope,
 * the name goes to findCallable and the result is wrapped. Otherwise the field is located by
 * reflection on the value's class and its superclasses, and its current value is returned. A
 * reflection miss or any Exception, including a null value, gives an EvalResult holding null
 * instead of propagating. toString prints the inner text, a decoded separator and the name; equals
 * and hashCode use both inner and fieldName.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;

public final class FieldExpression extends Expression {
    // Control-flow counters; their parity decides which branch runs.
    private static int flowStep = 1;
    private static int flowIndex;
    private static char key = 1;
    private static char[] value = new char[]{'.'};
    /**
     * The value of this expression is the object whose member is read. It is resolved again on
     * every evaluate call.
     */
    private Expression inner;
    private String fieldName;

    public FieldExpression(Expression expression, String fieldName, EvalContext evalContext) {
        super(evalContext);
        this.inner = expression;
        this.fieldName = fieldName;
    }

    @Override
    public final EvalResult evaluate(Context context, Scope scope) {
        int step = flowStep + 125;
        flowIndex = step % 128;
        Object target;
        // On both parity paths, inner is resolved once per call. A non-Scope value breaks out of
        // the labeled block and falls through to reflection.
        scopeLookup: {
            if ((step % 2 != 0 ? 84 : 28) != 84) {
                target = inner.resolve(context, scope).getValue();
                if (!(target instanceof Scope)) {
                    break scopeLookup;
                }
            } else {
                target = inner.resolve(context, scope).getValue();
                boolean isScope = target instanceof Scope;
                try {
                    ((FieldExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!isScope) {
                    break scopeLookup;
                }
            }
            // A Scope target never reaches reflection. findCallable's result is wrapped without a
            // null check.
            EvalResult evalResult = new EvalResult(((Scope) target).findCallable(fieldName));
            int nextStep = flowStep + 121;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 52 / 0;
                    return evalResult;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return evalResult;
        }
        // Not a scope: read the field reflectively, declared on its class or a superclass, private or not.
        try {
            // The search starts at the runtime class and climbs to Object. getDeclaredFields
            // includes private fields, and the first match wins, so a subclass field hides a
            // same-named field in a superclass.
            for (Class cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (field.getName().equals(fieldName)) {
                        // setAccessible lifts the language access check so private or protected
                        // fields can be read with get. For a static field, get ignores the target
                        // argument.
                        field.setAccessible(true);
                        return new EvalResult(field.get(target));
                    }
                }
            }
        } catch (Exception e) {
        }
        // This is reached when no class in the chain declares the name or a reflective step threw.
        // Callers cannot tell these cases apart from a field whose value is null.
        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        // resolveOpacity(0, 0) returns 0 because its two arguments are equal, so length is 1.
        // getMinimumFlingVelocity() >> 16 is 0 for velocities below 65536, making the shift 122.
        String text = new StringBuilder().append(inner.toString())
                .append(decrypt(1 - Drawable.resolveOpacity(0, 0),
                (byte) (122 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "").intern()).append(fieldName)
                .toString();
        int step = flowStep + 9;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 80 : 20) != 20) {
            try {
                ((FieldExpression) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 42 : 3) != 42) {
            if (obj != null) {
                int step = flowIndex + 103;
                flowStep = step % 128;
                int parity = step % 2;
                if (getClass() == obj.getClass()) {
                    FieldExpression fieldExpression = (FieldExpression) obj;
                    // The inner expressions match when both are null or when inner.equals agrees.
                    // A mismatch returns false before the names are looked at.
                    if ((inner != null ? 0 : 1) != 0 ? (fieldExpression.inner != null ? 87 : 71) == 87 : !inner.equals(fieldExpression.inner)) {
                        int falseStep = flowStep + 47;
                        flowIndex = falseStep % 128;
                        int falseParity = falseStep % 2;
                        return false;
                    }
                    String name = this.fieldName;
                    String otherName = fieldExpression.fieldName;
                    // Names follow the same rule: equals when this name is non-null, otherwise a
                    // match only if the other name is also null.
                    if (name != null) {
                        return name.equals(otherName);
                    }
                    if (otherName == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        int step = flowStep + 85;
        flowIndex = step % 128;
        return step % 2 == 0;
    }

    @Override
    public final int hashCode() {
        // This uses the same 31 * hash(inner) + hash(fieldName) scheme as the other nodes, with 0
        // for a null part.
        int state = inner != null ? 67 : 35;
        int nameHash = 0;
        int hashCode;
        if (state != 35) {
            int step = flowStep + 29;
            flowIndex = step % 128;
            int parity = step % 2;
            hashCode = inner.hashCode();
        } else {
            hashCode = 0;
        }
        int innerPart = hashCode * 31;
        if ((fieldName != null ? 0 : 1) != 1) {
            nameHash = fieldName.hashCode();
            int step = flowStep + 123;
            flowIndex = step % 128;
            int parity = step % 2;
        }
        return innerPart + nameHash;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(int length, byte shift, String str) {
        // Chars are processed in pairs against a square table of side key. Each char splits into a
        // quotient c / size and a remainder c % size. When the remainders match, both quotients
        // step back by one, wrapping. When the quotients match, both remainders step back.
        // Otherwise the two remainders are swapped. A pair of identical chars is only reduced by
        // shift.
        char[] charArray = (str != null ? str.toCharArray() : null);
        String result;
        synchronized (DecodeState2.lock) {
            char[] table = value;
            char size = key;
            char[] decoded = new char[length];
            // For an odd length, the last char is decoded alone by subtracting shift, which leaves
            // an even count for the pair loop. For example, length 1 skips the loop.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (charArray[length] - shift);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    DecodeState2.charValue = charArray[DecodeState2.index];
                    DecodeState2.separator = charArray[DecodeState2.index + 1];
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        decoded[DecodeState2.index] = (char) (DecodeState2.charValue - shift);
                        decoded[DecodeState2.index + 1] = (char) (DecodeState2.separator - shift);
                    } else {
                        DecodeState2.rowA = DecodeState2.charValue / size;
                        DecodeState2.rowIndex = DecodeState2.charValue % size;
                        DecodeState2.columnIndex = DecodeState2.separator / size;
                        DecodeState2.counter = DecodeState2.separator % size;
                        if (DecodeState2.rowIndex == DecodeState2.counter) {
                            // Adding size - 1 before % size steps back one place without going
                            // negative. For example, with size 3, quotient 0 becomes (0 + 2) % 3 =
                            // 2.
                            DecodeState2.rowA = (DecodeState2.rowA + size - 1) % size;
                            DecodeState2.columnIndex = (DecodeState2.columnIndex + size - 1) % size;
                            int first = DecodeState2.rowA * size + DecodeState2.rowIndex;
                            int second = DecodeState2.columnIndex * size + DecodeState2.counter;
                            decoded[DecodeState2.index] = table[first];
                            decoded[DecodeState2.index + 1] = table[second];
                        } else if (DecodeState2.rowA == DecodeState2.columnIndex) {
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + size - 1) % size;
                            DecodeState2.counter = (DecodeState2.counter + size - 1) % size;
                            int first = DecodeState2.rowA * size + DecodeState2.rowIndex;
                            int second = DecodeState2.columnIndex * size + DecodeState2.counter;
                            decoded[DecodeState2.index] = table[first];
                            decoded[DecodeState2.index + 1] = table[second];
                        } else {
                            int first = DecodeState2.rowA * size + DecodeState2.counter;
                            int second = DecodeState2.columnIndex * size + DecodeState2.rowIndex;
                            decoded[DecodeState2.index] = table[first];
                            decoded[DecodeState2.index + 1] = table[second];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
