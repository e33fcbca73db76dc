package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class AdUnitConfig$2 implements JsonUtils.JsonValueExtractor
{
  @Override
  public final Object extractValue(final JSONObject jsonObject, final String str)
  {
    return new SettingsData(jsonObject.optJSONObject(str));
  }
}
