package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions
  extends BaseFunction
{
  public static Object setupAdCallback(List<Object> paramList)
  {
    JSONObject localJSONObject1 = getArgument(paramList, 0, JSONObject.class);
    JSONObject localJSONObject2 = getArgument(paramList, 1, JSONObject.class);
    boolean bool;
    if (paramList.size() > 2) {
      bool = getArgument(paramList, 2, Boolean.class).booleanValue();
    } else {
      bool = true;
    }
    JsonUtils.putAllJson(localJSONObject1, localJSONObject2, bool);
    return null;
  }
  
  public static JSONObject getJsonObject(List<Object> paramList)
  {
    JSONObject localJSONObject = getArgument(paramList, 0, JSONObject.class);
    boolean bool;
    if (paramList.size() > 1) {
      bool = getArgument(paramList, 1, Boolean.class).booleanValue();
    } else {
      bool = true;
    }
    return JsonUtils.copyJsonRemovingKey(localJSONObject, bool);
  }
  
  public static JSONObject getJsonObjectFrom(Scope paramScope)
  {
    return paramScope.getJson();
  }
  
  public static Object sendJsonObject(Scope paramScope, List<Object> paramList)
  {
    paramScope.setJson(getArgument(paramList, 0, JSONObject.class));
    return null;
  }
}
