// Stand-in for the Vungle mediation adapter's extras builder: puts the placements into a Bundle.
package com.vungle.mediation;

import android.os.Bundle;

public class VungleExtrasBuilder
{
	private final String[] placements;

	public VungleExtrasBuilder(String[] placements) { this.placements = placements; }

	public Bundle build()
	{
		Bundle extras = new Bundle();
		extras.putStringArray("allPlacements", placements);
		return extras;
	}
}
