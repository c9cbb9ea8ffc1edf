/*
 * Runs once as the mod's common entry point and calls each registration helper in turn. These
 * cover entities, sounds, the piano block and its block entity, the score payload with its server
 * handler, items, the item group and the screen handler type. It then loads the scores that pianos
 * look up by name.
 */
package net.brilebex.notes2cart;

import net.brilebex.notes2cart.block.ModBlockEntities;
import net.brilebex.notes2cart.block.ModBlocks;
import net.brilebex.notes2cart.entity.ModEntities;
import net.brilebex.notes2cart.item.ModItemGroup;
import net.brilebex.notes2cart.item.ModItems;
import net.brilebex.notes2cart.music.ScoreLoader;
import net.brilebex.notes2cart.network.ScorePayload;
import net.brilebex.notes2cart.network.SetScoreC2SPacket;
import net.brilebex.notes2cart.screen.ModScreenHandlerType;
import net.brilebex.notes2cart.sounds.ModSounds;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Notes2Cart implements ModInitializer {
	public static final String MOD_ID = "notes2cart";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModEntities.register();
		ModSounds.register();

		// Calling initialize() makes ModBlockEntities initialize its static field, which reads
		// ModBlocks.PIANO_BLOCK, so the piano block is created and registered here, before
		// ModBlocks.init() is called.
		ModBlockEntities.initialize();
		ModBlocks.init();
		ScorePayload.registerPayloads();
		// The server receives the score payload.
		SetScoreC2SPacket.register();

		ModItems.init();
		ModItemGroup.register();
		ModScreenHandlerType.registerScreenHandlerType();

		ScoreLoader.loadScores();
	}
}
