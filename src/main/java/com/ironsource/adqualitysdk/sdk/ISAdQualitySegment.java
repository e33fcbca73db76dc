/*
 * Describes the user's segment: name, age, gender, level, paying status, account creation date and
 * free key/value data. IronSourceAdQuality.setSegment hands the segment to a SegmentJsonSender.
 * Values are collected in the Builder and fixed by build. Of the fields, only the custom data map
 * is copied.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Unset values: name and gender null, age and level -1, isPaying null, user creation date 0.
public final class ISAdQualitySegment {
    private final String name;
    private final int age;
    private final String gender;
    private final int level;
    /**
     * Null means paying status was never set; a value that is set is wrapped, so false can be told
     * apart from unset.
     */
    private final AtomicBoolean isPaying;
    private final long userCreationDate;
    private final Map<String, String> customData;

    ISAdQualitySegment(Builder builder) {
        name = builder.name;
        age = builder.age;
        gender = builder.gender;
        level = builder.level;
        isPaying = builder.isPaying;
        userCreationDate = builder.userCreationDate;
        // A copy of the map, so setCustomData calls made on the same builder after build don't
        // reach this segment.
        customData = new HashMap<String, String>(builder.customData);
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    /**
     * Returns the segment's own map, not a copy, so changes made through it show up in this
     * segment.
     */
    public Map<String, String> getCustomData() {
        return customData;
    }

    public static final class Builder {
        private String name;
        private int age = -1;
        private String gender;
        private int level = -1;
        private AtomicBoolean isPaying;
        private long userCreationDate;
        private final Map<String, String> customData = new HashMap<String, String>();

        public Builder setSegmentName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setIsPaying(boolean isPaying) {
            // Each call swaps in a new AtomicBoolean instead of changing the earlier one.
            this.isPaying = new AtomicBoolean(isPaying);
            return this;
        }

        public Builder setUserCreationDate(long userCreationDate) {
            this.userCreationDate = userCreationDate;
            return this;
        }

        public Builder setCustomData(String key, String value) {
            // Setting a key again overwrites its earlier value; HashMap also accepts a null key or
            // value.
            customData.put(key, value);
            return this;
        }

        public ISAdQualitySegment build() {
            return new ISAdQualitySegment(this);
        }
    }
}
