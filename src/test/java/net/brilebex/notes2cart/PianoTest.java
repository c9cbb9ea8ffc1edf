/*
 * Drives the piano's screen and playback through the headless Host. The tests cover paging and the
 * reload and folder buttons, and selecting a score over the network, including rejected requests.
 * They also check the survival cart requirement and its persistence, spawn lanes for each facing,
 * and a saved cart sounding on a powered rail. The last test checks that replaying or reselecting
 * repeats the same sounds.
 */
package net.brilebex.notes2cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.brilebex.notes2cart.block.entity.PianoBlockEntity;
import net.brilebex.notes2cart.entity.ModEntities;
import net.brilebex.notes2cart.entity.NoteBlockMinecartEntity;
import net.brilebex.notes2cart.music.MinecartUtil;
import net.brilebex.notes2cart.music.Score;
import net.brilebex.notes2cart.music.ScoreLoader;
import net.brilebex.notes2cart.network.ScorePayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.Host;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PianoTest {
    private static final String A4 = Game.note("A4", 1, "");

    private static List<String> labels() {
        // Texts of the widgets on the currently open screen.
        return class_310.method_1551().field_1755.method_25396().stream().map(widget -> widget.method_25369().getString()).toList();
    }

    @BeforeEach
    void emptyMusicFolder() throws Exception {
        // Each test starts with no scores on disk.
        Game.clear();
    }

    @Test
    void opensWithNoneSelectedWheelPagesScoresAndButtonsReloadOrCreateTheFolder() throws Exception {
        // Seven scores, one more than a page shows.
        for (int i = 0; i < 7; i++) {
            Game.write("page" + i, A4);
        }
        ScoreLoader.loadScores();
        Host host = new Host(class_2350.field_11034, -1);
        assertTrue(labels().contains("Currently Playing: None"));
        // Scrolling down once moves the list one step, so the last six labels become scores 1 to
        // 6.
        class_310.method_1551().field_1755.method_25401(0, 100, 0, -1);
        List<String> shown = ScoreLoader.getScores().subList(1, 7).stream().map(Score::getName).toList();
        assertEquals(shown, labels().subList(labels().size() - 6, labels().size()));

        Game.write("added", A4);
        host.press("Load Scores");
        assertTrue(ScoreLoader.getScoreByName("added") != null);
        // Reloading the scores must register the new file and close the screen.
        assertNull(class_310.method_1551().field_1755);

        Game.clear();
        host.open();
        host.press("Add Score");
        // With the folder gone, Add Score must create it again.
        assertTrue(Files.isDirectory(Game.MUSIC));
    }

    @Test
    void selectingAScoreSetsItAndAnUnknownNameOrAFarPlayerChangesNothing() throws Exception {
        Game.write("chosen", A4);
        ScoreLoader.loadScores();
        Host host = new Host(class_2350.field_11034, -1);
        host.press("chosen");
        // A request naming an unknown score must leave the chosen one selected and send no second
        // chat message.
        ClientPlayNetworking.send(new ScorePayload("unknown", host.pianoPos, false));
        assertEquals("chosen", ((PianoBlockEntity) host.world.method_8321(host.pianoPos)).getScore().getName());
        assertEquals(List.of("Score Selected: chosen"), host.player.messages.stream().map(message -> message.getString()).toList());
        assertTrue(labels().contains("Currently Playing: chosen"));
        // The player is moved away from the piano, after which Play must not start playback.
        host.player.method_23327(0, 64, 8);
        host.press("Play");
        assertFalse(((PianoBlockEntity) host.world.method_8321(host.pianoPos)).isPlaying());
    }

    @Test
    void survivalPlaysOnlyWithSixtyFourCartsInTheSlotWhichAReloadKeeps() throws Exception {
        Game.write("survival", A4);
        // With an empty slot, survival play only asks for 64 carts and makes no sound. With 64
        // carts, the one note plays.
        List<String> empty = Game.play("survival", class_2350.field_11034, 0);
        assertTrue(empty.contains("chat: Please insert 64 Noteblock Minecart to play music."));
        assertEquals(List.of(), Game.sounds(empty));
        assertEquals(1, Game.sounds(Game.play("survival", class_2350.field_11034, 64)).size());
        Host host = new Host(class_2350.field_11034, 64);
        host.press("survival");
        PianoBlockEntity reloaded = new PianoBlockEntity(host.pianoPos, null);
        // A fresh block entity loaded from the saved data must come back with a full slot and the
        // same Score object as the loader holds.
        reloaded.method_58690(((PianoBlockEntity) host.world.method_8321(host.pianoPos)).method_38244(null), null);
        assertTrue(reloaded.isFull() && reloaded.getScore() == ScoreLoader.getScoreByName("survival"));
    }

    @Test
    void cartsLeaveInTheKeysLaneTowardsTheFacing() throws Exception {
        Game.write("lanes", A4);
        // Each facing puts the spawn on its own side of the piano and sends the cart along that
        // facing at 0.4 per tick. The sound time stays 25 in every case.
        Map<class_2350, String> spawns = Map.of(class_2350.field_11034, "(0.000, 64.000, 48.000) velocity (0.400, 0.000, 0.000)",
                class_2350.field_11039, "(0.000, 64.000, -48.000) velocity (-0.400, 0.000, 0.000)",
                class_2350.field_11043, "(48.000, 64.000, 0.000) velocity (0.000, 0.000, -0.400)",
                class_2350.field_11035, "(-48.000, 64.000, 0.000) velocity (0.000, 0.000, 0.400)");
        spawns.forEach((facing, spawn) -> {
            List<String> out = Game.play("lanes", facing, -1);
            assertEquals("spawn 0 at " + spawn, out.get(1));
            assertEquals(List.of(25.0), Game.times(out));
        });
    }

    @Test
    void reloadedCartPlaysAndLeavesOnlyOnAPoweredRail() {
        class_1937 world = new class_1937();
        NoteBlockMinecartEntity cart = new NoteBlockMinecartEntity(ModEntities.NOTE_BLOCK_MINECART, world);
        world.method_8649(cart);
        NoteBlockMinecartEntity saved = new NoteBlockMinecartEntity(ModEntities.NOTE_BLOCK_MINECART, world);
        // MIDI 69 is A4. The nearest sample index is floorDiv(69 - 21 + 6, 12) - 1 = 3, which is
        // the a4 sample, so the pitch is 2 to the power 0, or 1.0.
        saved.setNote(MinecartUtil.midiToNote(69));
        // The note must survive the save and load round trip into another cart.
        cart.method_5651(saved.method_5647(new class_2487()));
        // An unpowered rail leaves the cart silent and in the world, while a powered one plays its
        // note and removes it.
        cart.method_7506(0, 0, 0, false);
        assertTrue(world.sounds.isEmpty() && world.entities.contains(cart));
        cart.method_7506(0, 0, 0, true);
        class_1937.Sound sound = world.sounds.get(0);
        assertEquals("notes2cart:a4 1.0 2.0", sound.sound().method_14833() + " " + sound.pitch() + " " + sound.volume());
        assertFalse(world.entities.contains(cart));
    }

    @Test
    void replayingAndReselectingSoundTheSameNotes() throws Exception {
        // Two measures, one of four A4 notes and one of two.
        Game.write("replay", A4.repeat(4), A4.repeat(2));
        List<String> first = Game.sounds(Game.play("replay"));
        Host host = new Host(class_2350.field_11034, -1);
        host.press("replay");
        host.press("Play");
        host.play();
        host.open();
        host.press("Play");
        // Playing again after a finished run must give the same sound lines as the first run.
        assertEquals(first, Game.sounds(host.play()));
        host.open();
        host.press("replay");
        host.press("Play");
        // Reselecting the score before playing must also reproduce the first run.
        assertEquals(first, Game.sounds(host.play()));
    }
}
