/*
 * Requests carrying a name and a value. The key joins both; the two subclasses add no behaviour.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/**
 * A request for a stored value: a name and a value, keyed by both.
 */
public abstract class Request {

    private final String name;

    private final String value;

    Request(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    /**
     * The tag is the name, identical to getName.
     */
    public final String getTag() {
        return name;
    }

    /**
     * No separator: name "ab" with value "c" gives "abc", the same key as name "a" with value
     * "bc".
     */
    public final String getKey() {
        return name + value;
    }

    public static final class Params extends Request {
        public Params(String name, String value) {
            super(name, value);
        }
    }

    public static final class StringPair extends Request {
        public StringPair(String name, String value) {
            super(name, value);
        }
    }
}
