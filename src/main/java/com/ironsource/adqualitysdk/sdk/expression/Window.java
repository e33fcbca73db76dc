/*
 * Value holder for two int coordinates and two long time values. The four-argument constructor
 * sets them, no shown code changes them afterwards, and the no-argument constructor leaves all
 * four at zero.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class Window {
    private int x;
    private int y;
    private long timestamp;
    private long uptime;

    public Window() {
    }

    public Window(int x, int y, long timestamp, long uptime) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.uptime = uptime;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getUptime() {
        return this.uptime;
    }
}
