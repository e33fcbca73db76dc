package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;

final class AdUnitConfig$3 implements JsonUtils.JsonArrayValueExtractor
{
  @Override
  public final Object extractValue(final JSONArray jsonArray, final int n)
  {
    return new AdInstanceInfo(jsonArray.optJSONObject(n));
  }
}
