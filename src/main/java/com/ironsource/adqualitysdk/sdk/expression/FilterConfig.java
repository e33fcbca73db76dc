/*
 * Holds one filter setup: a FieldFilter2, an optional FieldProvider, a list of names with a count,
 * and numeric thresholds that callers test a level against. A FilterConfig is made only through
 * Builder, which writes every setting straight into the config's Options object. build() fills in
 * the filter and provider and returns that same config. Each threshold check passes when the given
 * level is greater than or equal to the stored threshold. Thresholds left at -1 pass any level of
 * -1 or more, and thresholds set to Integer.MAX_VALUE pass only Integer.MAX_VALUE.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

public final class FilterConfig
{
    // ----------------------------------------- FIELDS //

    private FieldFilter2 handler;
    /**
     * Holds the FieldProvider given to build; it stays null when the three-argument build is used.
     */
    private FieldProvider matcher;
    /**
     * Live settings object: Builder setters and setType write into it directly, so a change is
     * visible at once through every reader of this config.
     */
    private Options options;

    // ----------------------------------------- CONSTRUCTORS //

    private FilterConfig()
    {
        // Options sets its own defaults, so a config that only has build called on it still has
        // usable thresholds.
        this.options = new Options();
    }

    // ----------------------------------------- METHODS //

    public final FieldFilter2 getMatcher()
    {
        // Returns the FieldFilter2 passed first to build; build calls getClass on it, so it cannot
        // be null once build has returned.
        return this.handler;
    }

    public final FieldProvider getHandler()
    {
        // Returns null for configs built without a FieldProvider.
        return this.matcher;
    }

    public final List<String> getNames()
    {
        return this.options.names;
    }

    public final int getSize()
    {
        return this.options.count;
    }

    public final boolean isAtLeastFirst(int level)
    {
        // Example: with firstLevel 3, level 2 gives false and level 3 gives true, because the
        // comparison is inclusive.
        return FilterConfig.isAtLeast(level, this.options.firstLevel);
    }

    public final int getLevel(int level)
    {
        // Example: with secondLevel 3 and levelValue 10, getLevel(5) returns 10 and getLevel(2)
        // returns 0. With the defaults (-1, -1), getLevel(0) returns -1.
        return FilterConfig.isAtLeast(level, this.options.secondLevel) ? this.options.levelValue : 0;
    }

    public final boolean isAtLeastThirdLevel(int level)
    {
        return FilterConfig.isAtLeast(level, this.options.thirdLevel);
    }

    public final boolean isAtLeastMaxLimit(int level)
    {
        // maxLimit and limit default to Integer.MAX_VALUE, so these two checks fail for every
        // level below that value until a builder sets them.
        return FilterConfig.isAtLeast(level, this.options.maxLimit);
    }

    public final boolean isAtLeastLimit(int level)
    {
        return FilterConfig.isAtLeast(level, this.options.limit);
    }

    public final boolean isEnabled()
    {
        // Defaults to true unless the builder turns it off.
        return this.options.enabled;
    }

    public final Options setType(Class type)
    {
        // Changes the shared Options in place and hands it back. type takes part in Options
        // equality, so this changes how two configs compare.
        Options options = this.options;
        options.type = type;

        return options;
    }

    private static boolean isAtLeast(int value, int level)
    {
        return value >= level;
    }

    // ----------------------------------------- STATIC CLASSES //

    public static final class Builder
    {
        /**
         * The single config this builder fills. Setters called after build still change the config
         * that build already returned, and a second build call replaces its filter, provider,
         * names and count.
         */
        private FilterConfig config;

        public Builder()
        {
            this.config = new FilterConfig();
        }

        public final Builder setFirstLevel(int level)
        {
            this.config.options.firstLevel = level;

            return this;
        }

        public final Builder setSecondLevel(int level)
        {
            this.config.options.secondLevel = level;

            return this;
        }

        public final Builder setLevelValue(int value)
        {
            this.config.options.levelValue = value;

            return this;
        }

        public final Builder setThirdLevel(int level)
        {
            this.config.options.thirdLevel = level;

            return this;
        }

        public final Builder setMaxLimit(int limit)
        {
            this.config.options.maxLimit = limit;

            return this;
        }

        public final Builder setLimit(int limit)
        {
            this.config.options.limit = limit;

            return this;
        }

        public final Builder setEnabled(boolean isEnabled)
        {
            this.config.options.enabled = isEnabled;

            return this;
        }

        public final Builder setExtra(Object extra)
        {
            this.config.options.extra = extra;

            return this;
        }

        public final FilterConfig build(FieldFilter2 handler, List<String> names, int count)
        {
            return this.build(handler, null, names, count);
        }

        public final FilterConfig build(FieldFilter2 handler, FieldProvider matcher, List<String> names, int count)
        {
            this.config.handler = handler;
            this.config.matcher = matcher;
            this.config.options.names = names;
            this.config.options.count = count;
            // Only the classes of the filter and provider are kept in Options. Calling getClass
            // here means a null handler throws NullPointerException.
            this.config.options.handlerType = handler.getClass();
            // listenerType stays null for configs without a provider, and equals treats null on
            // both sides as a match.
            this.config.options.listenerType = matcher != null ? matcher.getClass() : null;

            return this.config;
        }

        public final Builder setSecondLevelFlag(boolean isSecond)
        {
            // true gives -1, so every level of -1 or more passes. false gives Integer.MAX_VALUE,
            // so only Integer.MAX_VALUE passes. The three flag setters below use the same mapping.
            int level = isSecond ? -1 : Integer.MAX_VALUE;
            this.config.options.secondLevel = level;

            return this;
        }

        public final Builder setThirdLevelFlag(boolean isThird)
        {
            int level = isThird ? -1 : Integer.MAX_VALUE;
            this.config.options.thirdLevel = level;

            return this;
        }

        public final Builder setMaxLimitFlag(boolean isMax)
        {
            int level = isMax ? -1 : Integer.MAX_VALUE;
            this.config.options.maxLimit = level;

            return this;
        }

        public final Builder setLimitFlag(boolean isLimit)
        {
            int level = isLimit ? -1 : Integer.MAX_VALUE;
            this.config.options.limit = level;

            return this;
        }
    }

    /** Does not include handler (nor matcher). */
    static final class Options
    {
        // ----------------------------------------- FIELDS //

        private int firstLevel;
        private int secondLevel;
        private int levelValue;
        private int thirdLevel;
        private int maxLimit;
        private int limit;
        private boolean enabled;
        private Class type;
        private int count;
        private List<String> names;
        private Object extra;
        private Class handlerType;
        private Class listenerType;

        // ----------------------------------------- CONSTRUCTORS //

        private Options()
        {
            // The first three thresholds start at -1, so their checks pass for any level of -1 or
            // more. limit and maxLimit start at Integer.MAX_VALUE, so their checks fail for
            // smaller levels. count starts at 0 and names at null until build runs.
            this.firstLevel = -1;
            this.secondLevel = -1;
            this.levelValue = -1;
            this.thirdLevel = -1;
            this.limit = Integer.MAX_VALUE;
            this.maxLimit = Integer.MAX_VALUE;
            this.enabled = true;
        }

        // ----------------------------------------- METHODS //

        /** {@inheritDoc} */
        @Override
        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            // Compares exact runtime classes rather than using instanceof; the class is final, so
            // both give the same result.
            if ((obj == null) ||
                    (this.getClass() != obj.getClass()))
            {
                return false;
            }

            Options options = (Options) obj;

            if (this.count != options.count)
            {
                return false;
            }
            if (this.firstLevel != options.firstLevel)
            {
                return false;
            }
            if (this.secondLevel != options.secondLevel)
            {
                return false;
            }
            if (this.levelValue != options.levelValue)
            {
                return false;
            }
            if (this.thirdLevel != options.thirdLevel)
            {
                return false;
            }
            if (this.limit != options.limit)
            {
                return false;
            }
            if (this.maxLimit != options.maxLimit)
            {
                return false;
            }
            if (this.enabled != options.enabled)
            {
                return false;
            }
            // Each reference field is compared null-safely: two nulls match, and a null on one
            // side only does not.
            if (this.type != null ? !this.type.equals(options.type) : options.type != null)
            {
                return false;
            }
            if (this.handlerType != null ? !this.handlerType.equals(options.handlerType) : options.handlerType != null)
            {
                return false;
            }
            if (this.listenerType != null ? !this.listenerType.equals(options.listenerType) : options.listenerType != null)
            {
                return false;
            }
            if (this.names != null ? !this.names.equals(options.names) : options.names != null)
            {
                return false;
            }

            // extra is compared with its own equals, so its meaning depends on whatever object the
            // builder stored there.
            return this.extra != null ? this.extra.equals(options.extra) : options.extra == null;
        }

        /** {@inheritDoc} */
        @Override
        public final int hashCode()
        {
            // Hashes the same fields that equals compares, so equal Options always give equal hash
            // codes. Each step multiplies by 31 and adds the next field, and int overflow simply
            // wraps.
            int result = this.type != null ? this.type.hashCode() : 0;
            result = 31 * result + (this.handlerType != null ? this.handlerType.hashCode() : 0);
            result = 31 * result + (this.listenerType != null ? this.listenerType.hashCode() : 0);
            result = 31 * result + (this.names != null ? this.names.hashCode() : 0);
            result = 31 * result + this.count;
            result = 31 * result + this.firstLevel;
            result = 31 * result + this.secondLevel;
            result = 31 * result + this.levelValue;
            result = 31 * result + this.thirdLevel;
            result = 31 * result + this.limit;
            result = 31 * result + this.maxLimit;
            result = 31 * result + (this.enabled ? 1 : 0);
            result = 31 * result + (this.extra != null ? this.extra.hashCode() : 0);

            return result;
        }
    }
}
