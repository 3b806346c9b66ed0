/*
 * Client entry point; onInitializeClient has an empty body, so it does no client-side setup.
 */
package net.belvefen.startershelter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StarterShelterClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

	}
}
