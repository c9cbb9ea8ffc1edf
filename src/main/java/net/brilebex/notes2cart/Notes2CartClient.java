package net.brilebex.notes2cart;

import net.brilebex.notes2cart.entity.ModEntities;
import net.brilebex.notes2cart.entity.client.NoteBlockMinecartRenderer;
import net.brilebex.notes2cart.network.SetScoreC2SPacket;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Client-only setup, which runs alongside the common initializer.
 */
public class Notes2CartClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Registers the client side of the score-setting packet.
        SetScoreC2SPacket.register();
        // The cart entity type needs a renderer, or the client cannot draw spawned carts.
        EntityRendererRegistry.register(ModEntities.NOTE_BLOCK_MINECART, NoteBlockMinecartRenderer::new);
    }
}
