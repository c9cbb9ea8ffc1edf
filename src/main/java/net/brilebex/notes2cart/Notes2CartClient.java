/*
 * Client entry point that attaches client-only pieces to the shared registrations. It passes the
 * PIANO screen handler type with the PianoScreen constructor to class_3929.method_17542, gives the
 * note block minecart model layer its textured model data, and registers a renderer for the
 * NOTE_BLOCK_MINECART entity type.
 */
package net.brilebex.notes2cart;

import net.brilebex.notes2cart.entity.ModEntities;
import net.brilebex.notes2cart.entity.client.NoteBlockMinecartModel;
import net.brilebex.notes2cart.entity.client.NoteBlockMinecartRenderer;
import net.brilebex.notes2cart.screen.Custom.PianoScreen;
import net.brilebex.notes2cart.screen.ModScreenHandlerType;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

public class Notes2CartClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(ModScreenHandlerType.PIANO , PianoScreen::new);
        EntityModelLayerRegistry.registerModelLayer(NoteBlockMinecartModel.NOTEBLOCK_MINECART,
            NoteBlockMinecartModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.NOTE_BLOCK_MINECART, NoteBlockMinecartRenderer::new);
    }
}
