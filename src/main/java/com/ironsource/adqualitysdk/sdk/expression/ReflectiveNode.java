/*
 * Wraps either a reflected Field on a target object, or a Collection or Map together with a
 * target. Callers read or write the value through getValue and setValue, or through invoke, which
 * maps a method name passed as a string to one of nine operations on this node. Reflection errors
 * are swallowed: reads give null and writes do nothing. invoke compares each name against text
 * produced by decode, which shares a static cursor in CipherState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveNode<T> extends BaseFunction implements FunctionInvoker, FieldAccessor<T>
{
    // ----------------------------------------- FIELDS //

    private static char key0 = '\ua111';
    /**
     * Together with key0 above, these are the four static key words mixed into every decode round;
     * nothing here changes them.
     */
    private static char key1 = '\u11ea';
    private static char key2 = '\ubb29';
    private static char key3 = '\u43c5';

    /**
     * Each constructor sets just one of field, collection and map, and the has methods test which
     * kind of node this is.
     */
    private Field field;
    private Collection collection;
    private Map map;
    /**
     * For a field node, this is the object the field is read from and written to. For a collection
     * or map node, it is the value getValue returns.
     */
    private Object target;
    /**
     * Kept only so that invoke can return it.
     */
    private FieldAccessor child;

    // ----------------------------------------- CONSTRUCTORS //

    ReflectiveNode(Field field, Object target, FieldAccessor child)
    {
        this.field = field;
        this.target = target;
        this.child = child;
    }

    ReflectiveNode(Collection collection, Object target, FieldAccessor child)
    {
        this.collection = collection;
        this.target = target;
        this.child = child;
    }

    ReflectiveNode(Map map, Object target, FieldAccessor child)
    {
        this.map = map;
        this.target = target;
        this.child = child;
    }

    // ----------------------------------------- METHODS //

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public final T getValue()
    {
        // The field check comes first, so a field node always reads through reflection.
        if (this.hasField())
        {
            try
            {
                return (T) this.field.get(this.target);
            }
            catch (Exception e)
            {
                // Any reflective failure, such as an inaccessible field or a target of the wrong
                // type, returns null, the same result as a field that holds null.
                return null;
            }
        }
        else if (this.hasCollection() || this.hasMap())
        {
            // Returns the target, not the stored collection or map. Use getCollection or getMap to
            // get those.
            return (T) this.target;
        }

        return null;
    }

    private void setValue(T value)
    {
        // Writes only apply to field nodes; for collection and map nodes the call is silently
        // ignored.
        if (this.hasField() == false)
        {
            return;
        }
        try
        {
            // Failures are dropped, so the caller cannot tell whether the write took effect.
            this.field.set(this.target, value);
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public final Field getField()
    {
        return this.field;
    }
    private boolean hasField()
    {
        return this.field != null;
    }

    private boolean hasCollection()
    {
        return this.collection != null;
    }

    private boolean hasMap()
    {
        return this.map != null;
    }

    private Collection getCollection()
    {
        return this.collection;
    }

    private Map getMap()
    {
        return this.map;
    }

    private FieldAccessor getChild()
    {
        return this.child;
    }

    @Override
    public final Object invoke(String name, List<Object> args, AdContext context)
    {
        // Names are matched on their hash first, then against the decoded name.
        int index = -1;

        // The hash code picks the candidate first, then equals confirms the full name, because
        // different strings can share a hash.
        switch (name.hashCode())
        {
            case -2039060844:
                if (name.equals(decode("", AndroidCharacter.getMirror('0') - 35).intern()))
                {
                    index = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decode("", 5 - TextUtils.indexOf("", '0', 0, 0)).intern()))
                {
                    index = 7;
                }
                break;
            case 100472786:
            {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decode("",
                        6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern()))
                {
                    index = 6;
                }
                break;
            }
            case 429960040:
                if (name.equals(decode("", Color.argb(0, 0, 0, 0) + 12).intern()))
                {
                    index = 4;
                }
                break;
            case 700591008:
                if (name.equals(decode("", TextUtils.indexOf("", '0', 0, 0) + 10).intern()))
                {
                    index = 8;
                }
                break;
            case 1406685743:
                if (name.equals(decode("", 8 - (KeyEvent.getMaxKeyCode() >> 16)).intern()))
                {
                    index = 1;
                }
                break;
            case 1953253188:
                if (name.equals(decode("", 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()))
                {
                    index = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decode("", 8 - (android.os.Process.myPid() >> 22)).intern()))
                {
                    index = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decode("", KeyEvent.normalizeMetaState(0) + 7).intern()))
                {
                    index = 2;
                }
                break;
        }

        // Index map: 0 reads the value, 1 writes the first argument, 2 to 4 and 6 test or return
        // the wrapped parts, 5 and 7 return the collection and map, and 8 returns the child.
        switch (index)
        {
            case 0:
                return this.getValue();
            case 1:
                // Takes the first argument through getArg as an Object and casts it unchecked to
                // T, so a wrong type fails only inside field.set, where the error is swallowed.
                this.setValue((T) this.getArg(args, 0, Object.class));
                return null;
            case 2:
                return this.hasField();
            case 3:
                return this.getField();
            case 4:
                return this.hasCollection();
            case 5:
                return this.getCollection();
            case 6:
                return this.hasMap();
            case 7:
                return this.getMap();
            case 8:
                return this.getChild();
            default:
                // An unknown name returns null, the same result as several valid operations, so
                // callers cannot tell the two apart.
                return null;
        }
    }

    /** Decodes an obfuscated string with a 16-bit TEA variant and keeps the first {@code length} chars. */
    private static String decode(String value, int length)
    {
        char[] chars = value != null ? value.toCharArray() : null;
        String result;

        // CipherState.index is a static cursor shared by every call, so the lock stops concurrent
        // decodes from moving it under each other.
        synchronized (CipherState.lock)
        {
            char[] decoded = new char[chars.length];
            CipherState.index = 0;
            char[] block = new char[2];

            // Works on two chars per step, reading positions index and index + 1, so the input is
            // handled in pairs.
            while (CipherState.index < chars.length)
            {
                block[0] = chars[CipherState.index];
                block[1] = chars[CipherState.index + 1];
                // Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 each round, and
                // every update is cut to 16 bits when stored back into a char.
                int sum = 58224;

                for (int round = 0; round < 16; round++)
                {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key0) ^ ((block[1] >>> 5) + key1);
                    sum -= 40503;
                }

                decoded[CipherState.index] = block[0];
                decoded[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }

            // Keeps only the first length decoded chars.
            result = new String(decoded, 0, length);
        }

        return result;
    }
}
