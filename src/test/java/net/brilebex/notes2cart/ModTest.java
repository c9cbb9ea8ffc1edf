/*
 * Checks the mod's wiring end to end through the headless game. Loading must register the block,
 * cart entity, sound, model layer and renderer. The cart item must show its tooltip, and the
 * creative tab must hold the cart and the piano in that order. Data generation must write exactly
 * the expected recipe, loot table and tag files. The start command must list scores, then select
 * and play one by name.
 */
package net.brilebex.notes2cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brilebex.notes2cart.block.ModBlocks;
import net.brilebex.notes2cart.entity.ModEntities;
import net.brilebex.notes2cart.entity.client.NoteBlockMinecartModel;
import net.brilebex.notes2cart.entity.client.NoteBlockMinecartRenderer;
import net.brilebex.notes2cart.item.ModItemGroup;
import net.brilebex.notes2cart.item.ModItems;
import net.brilebex.notes2cart.sounds.ModSounds;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Host;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModTest {
    @Test
    void loadingRegistersTheModsContent() {
        // Each piece of content is fetched from its registry by id, so the ids and the registered
        // objects must match.
        assertEquals(ModBlocks.PIANO_BLOCK, class_7923.field_41175.method_10223(class_2960.method_60655("notes2cart", "piano_block")));
        assertEquals(ModEntities.NOTE_BLOCK_MINECART, class_7923.field_41177.method_10223(class_2960.method_60655("notes2cart", "noteblock_minecart")));
        assertEquals(ModSounds.A7, class_7923.field_41172.method_10223(class_2960.method_60655("notes2cart", "a7")));
        assertTrue(EntityModelLayerRegistry.PROVIDERS.containsKey(NoteBlockMinecartModel.NOTEBLOCK_MINECART));
        // The renderer factory registered for the cart must build a NoteBlockMinecartRenderer.
        assertInstanceOf(NoteBlockMinecartRenderer.class, ((class_5617<?>) EntityRendererRegistry.FACTORIES
                .get(ModEntities.NOTE_BLOCK_MINECART)).create(new class_5617.class_5618()));
    }

    @Test
    void cartItemHasItsTooltipAndTheTabHoldsCartAndPiano() {
        List<class_2561> tooltip = new ArrayList<>();
        // Only the stack and the tooltip list matter to the item here, so the other arguments are
        // null.
        ModItems.NOTEBLOCK_MINECART.method_7851(new class_1799(ModItems.NOTEBLOCK_MINECART), null, tooltip, null);
        assertEquals("Pair up with Piano Block to play music!", tooltip.get(0).getString());
        assertEquals(List.of(ModItems.NOTEBLOCK_MINECART, ModBlocks.PIANO_BLOCK.method_8389()),
                ModItemGroup.ITEM_GROUP.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void dataGenerationWritesRecipesLootTableAndTags() throws Exception {
        Map<String, String> files = new HashMap<>();
        // Every generated file is captured in memory, keyed by its output path.
        FabricDataGenerator generator = new FabricDataGenerator((path, data) -> files.put(path.toString(), new String(data, StandardCharsets.UTF_8)));
        Host.start("fabric-datagen", generator);
        generator.method_10315();
        // Exactly two tags, one loot table and two recipes.
        assertEquals(5, files.size());
        assertEquals("{\"values\":[\"notes2cart:piano_block\"]}", files.get("data/minecraft/tags/block/needs_iron_tool.json"));
        // The pickaxe tag must list the same piano block as the iron-tool tag.
        assertEquals(files.get("data/minecraft/tags/block/needs_iron_tool.json"), files.get("data/minecraft/tags/block/mineable/pickaxe.json"));
        assertTrue(files.get("data/notes2cart/loot_table/blocks/piano_block.json").contains("\"name\":\"notes2cart:piano_block\""));
        // The cart recipe is shapeless, taking a note block and a minecart.
        assertTrue(files.get("data/notes2cart/recipe/noteblock_minecart.json").contains(
                "shapeless\",\"ingredients\":[{\"item\":\"minecraft:note_block\"},{\"item\":\"minecraft:minecart\"}]"));
        // The piano recipe rings an iron block with eight note blocks.
        assertTrue(files.get("data/notes2cart/recipe/piano_block.json").contains(
                "[\"NNN\",\"NIN\",\"NNN\"],\"key\":{\"I\":{\"item\":\"minecraft:iron_block\"},\"N\":{\"item\":\"minecraft:note_block\"}}"));
    }

    @Test
    void startCommandListsScoresThenPlaysOne() throws Exception {
        Game.clear();
        Game.write("started", Game.note("A4", 1, ""));
        // With no arguments the command only lists the scores and their measure counts.
        assertEquals(List.of("1 scores", "started: 1 measures"), host());
        // Given a name, the command selects the score and plays it. The cart is spawned 48 blocks
        // off on z and moves 0.4 east, and the single A4 is logged at time 25 on the a4 sample at
        // pitch 1.
        assertEquals(List.of("chat: Score Selected: started", "spawn 0 at (0.000, 64.000, 48.000) velocity (0.400, 0.000, 0.000)",
                "sound 25.0000 notes2cart:a4 pitch 1.0000 volume 2.00"), host("started"));
        Game.clear();
        // Running the command again after the folder was deleted must create it anew.
        host();
        assertTrue(Files.isDirectory(Game.MUSIC));
    }

    private static List<String> host(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output printed while Host.main runs is captured, and System.out is restored even when it
        // throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Host.main(args);
        } finally {
            System.setOut(out);
        }
        // Progress lines starting with Processing, Loaded or Created are dropped, so only results
        // are compared.
        return printed.toString(StandardCharsets.UTF_8).lines()
                .filter(line -> !line.startsWith("Processing") && !line.startsWith("Loaded") && !line.startsWith("Created")).toList();
    }
}
