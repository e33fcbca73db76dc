/*
 * Static expression functions that take positional arguments as a list: they merge one JSON object
 * into another, copy one, or read and replace the JSON object a Scope holds.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

import org.json.JSONObject;

public final class JsonFunctions
  extends BaseFunction
{
  public static Object mergeJson(List<Object> args)
  {
    JSONObject target = getArgument(args, 0, JSONObject.class);
    JSONObject source = getArgument(args, 1, JSONObject.class);
    boolean removeKey;
    // The third argument is optional, so with two arguments the flag is true.
    if (args.size() > 2) {
      removeKey = getArgument(args, 2, Boolean.class).booleanValue();
    } else {
      removeKey = true;
    }
    JsonUtils.putAllJson(target, source, removeKey);
    // Always returns null, since the work is done by putAllJson.
    return null;
  }
  
  public static JSONObject getJsonObject(List<Object> args)
  {
    JSONObject json = getArgument(args, 0, JSONObject.class);
    boolean removeKey;
    // The second argument is optional, so with one argument the flag is true.
    if (args.size() > 1) {
      removeKey = getArgument(args, 1, Boolean.class).booleanValue();
    } else {
      removeKey = true;
    }
    return JsonUtils.copyJsonRemovingKey(json, removeKey);
  }
  
  public static JSONObject getJsonObjectFrom(Scope scope)
  {
    return scope.getJson();
  }
  
  public static Object setJsonObject(Scope scope, List<Object> args)
  {
    // Replaces the scope's JSON object, which getJsonObjectFrom then returns.
    scope.setJson(getArgument(args, 0, JSONObject.class));
    return null;
  }
}
