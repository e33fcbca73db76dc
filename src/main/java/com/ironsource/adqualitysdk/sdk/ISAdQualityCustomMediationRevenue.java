/*
 * A revenue report for an ad shown through a mediation network. The Builder collects the network,
 * ad type, placement and amount, and build freezes them.
 * IronSourceAdQuality.sendCustomMediationRevenue passes the result to the engine's
 * MediationRevenueReporter.
 */
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final String placement;
    private final double revenue;

    /**
     * Fields not set on the builder stay null, and revenue stays 0.0.
     */
    ISAdQualityCustomMediationRevenue(Builder builder) {
        mediationNetwork = builder.mediationNetwork;
        adType = builder.adType;
        placement = builder.placement;
        revenue = builder.revenue;
    }

    /**
     * Can be null, for example when it came from ISAdQualityMediationNetwork.fromInt with an int
     * outside 0 to 7.
     */
    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public String getPlacement() {
        return placement;
    }

    public double getRevenue() {
        return revenue;
    }

    public static final class Builder {
        private ISAdQualityMediationNetwork mediationNetwork;
        private ISAdQualityAdType adType;
        private String placement;
        private double revenue;

        public Builder setMediationNetwork(ISAdQualityMediationNetwork mediationNetwork) {
            this.mediationNetwork = mediationNetwork;
            return this;
        }

        public Builder setAdType(ISAdQualityAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        /**
         * Each call builds a new report from the builder's current values.
         */
        public ISAdQualityCustomMediationRevenue build() {
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
