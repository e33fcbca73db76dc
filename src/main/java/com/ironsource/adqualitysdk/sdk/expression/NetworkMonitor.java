package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONException;
import org.json.JSONObject;

// The mediation revenue that MediationRevenueReporter hands to the ad units, as JSON.
public final class NetworkMonitor {
    private boolean enabled;
    private Double revenue;
    private String networkName;
    private String placement;

    public NetworkMonitor() {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    public final void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public final void setPlacement(String placement) {
        this.placement = placement;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("enabled", enabled);
            // Putting null removes the key, so a missing revenue, network name or placement is an
            // absent key, not a JSON null.
            json.put("revenue", revenue);
            json.put("networkName", networkName);
            json.put("placement", placement);
        } catch (JSONException e) {
            // JSONObject.put fails only on NaN or infinite numbers; what was added so far is returned
        }
        return json;
    }
}
