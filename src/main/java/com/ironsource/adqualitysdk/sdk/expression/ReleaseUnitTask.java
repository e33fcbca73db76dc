/*
 * Task wrapper that releases an ad unit's handlers when TaskRunner executes it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class ReleaseUnitTask extends Task {
	private AdUnitManager adUnit;

	ReleaseUnitTask(AdUnitManager adUnit) {
		this.adUnit = adUnit;
	}

	@Override
	public final void execute() {
		adUnit.releaseHandlers();
	}
}
