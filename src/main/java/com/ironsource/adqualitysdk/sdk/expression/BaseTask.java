/*
 * Abstract subclass of Task that adds no members of its own.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public abstract class BaseTask extends Task {

}
