package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionFunctions2
  extends BaseFunction
{
  public static Method getMethod(List<Object> paramList)
  {
    MethodFilterSpec localMethodFilterSpec = getArgument(paramList, 1, MethodFilterSpec.class);
    if ((paramList.get(0) instanceof Class)) {
      return MethodFinder.findFirstMethod(getArgument(paramList, 0, Class.class), localMethodFilterSpec);
    }
    return MethodFinder.findFirstMethod(getArgument(paramList, 0, Object.class).getClass(), localMethodFilterSpec);
  }
  
  public static List<Method> getMethods(List<Object> paramList)
  {
    MethodFilterSpec localMethodFilterSpec = getArgument(paramList, 1, MethodFilterSpec.class);
    if ((paramList.get(0) instanceof Class)) {
      return MethodFinder.findMethods(getArgument(paramList, 0, Class.class), localMethodFilterSpec);
    }
    return MethodFinder.findMethods(getArgument(paramList, 0, Object.class).getClass(), localMethodFilterSpec);
  }
  
  public static MethodFilterSpec.MethodFilterBuilder createMethodBuilder()
  {
    return new MethodFilterSpec.MethodFilterBuilder();
  }
}
