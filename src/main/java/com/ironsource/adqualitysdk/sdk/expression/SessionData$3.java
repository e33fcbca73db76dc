package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Comparator;

final class SessionData$3 implements Comparator
{
    @Override
  public final int compare(Object first, Object second)
  {
    return StringHelper.compare(((String)first), ((String)second));
  }
}
