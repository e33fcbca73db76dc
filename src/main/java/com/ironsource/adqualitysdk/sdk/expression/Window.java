package com.ironsource.adqualitysdk.sdk.expression;

public final class Window {
    private int major;
    private int minor;
    private long start;
    private long end;

    public Window() {
    }

    public Window(int major, int minor, long start, long end) {
        this.major = major;
        this.minor = minor;
        this.start = start;
        this.end = end;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }
}
