package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionFunctions2
  extends BaseFunction
{
  public static Method getMethod(List<Object> args)
  {
    MethodFilterSpec filter = getArgument(args, 1, MethodFilterSpec.class);
    if ((args.get(0) instanceof Class)) {
      return MethodFinder.findFirstMethod(getArgument(args, 0, Class.class), filter);
    }
    return MethodFinder.findFirstMethod(getArgument(args, 0, Object.class).getClass(), filter);
  }
  
  public static List<Method> getMethods(List<Object> args)
  {
    MethodFilterSpec filter = getArgument(args, 1, MethodFilterSpec.class);
    if ((args.get(0) instanceof Class)) {
      return MethodFinder.findMethods(getArgument(args, 0, Class.class), filter);
    }
    return MethodFinder.findMethods(getArgument(args, 0, Object.class).getClass(), filter);
  }
  
  public static MethodFilterSpec.MethodFilterBuilder createMethodBuilder()
  {
    return new MethodFilterSpec.MethodFilterBuilder();
  }
}
