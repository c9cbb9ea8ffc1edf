// Stand-in for the game and Fabric Loader: starts the mod from fabric.mod.json, then plays a score on a piano.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.brilebex.notes2cart.block.ModBlocks;
import net.brilebex.notes2cart.block.entity.PianoBlockEntity;
import net.brilebex.notes2cart.item.ModItems;
import net.brilebex.notes2cart.music.Score;
import net.brilebex.notes2cart.music.ScoreLoader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1297;
import net.minecraft.class_1688;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_4185;

public class Host {
    private static final double RAILS = 10;
    public final class_1937 world = new class_1937();
    public final class_3222 player = new class_3222(world);
    public final class_2338 pianoPos = new class_2338(0, 64, 0);
    private final class_2350 facing;

    public static void main(String[] args) throws Exception {
        List<String> rest = new ArrayList<>(List.of(args));
        boolean datagen = rest.remove("--datagen");
        int survival = Integer.parseInt(option(rest, "--survival", "-1"));
        class_2350 facing = class_2350.method_10168(option(rest, "--facing", "east"));
        start("main", null);
        start("client", null);
        if (datagen) {
            FabricDataGenerator generator = new FabricDataGenerator(
                    (path, data) -> System.out.println(path + ": " + new String(data, StandardCharsets.UTF_8)));
            start("fabric-datagen", generator);
            generator.method_10315();
        } else if (rest.isEmpty()) {
            System.out.println(ScoreLoader.getScores().size() + " scores");
            for (Score score : ScoreLoader.getScores()) {
                System.out.println(score.getName() + ": " + score.getMeasures().size() + " measures");
            }
        } else {
            Host host = new Host(facing, survival);
            host.press(rest.get(0));
            host.press("Play");
            host.play().forEach(System.out::println);
        }
    }

    private static String option(List<String> args, String name, String otherwise) {
        int at = args.indexOf(name);
        if (at < 0) {
            return otherwise;
        }
        args.remove(at);
        return args.remove(at);
    }

    public static void start(String kind, FabricDataGenerator generator) throws Exception {
        // Takes each entry as a plain class name with a no-argument constructor; Fabric Loader
        // also accepts adapter objects and method or field references.
        try (Reader json = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement name : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                // The instanceof order picks the method, not the kind, so an object implementing
                // both initializer interfaces gets only onInitialize, even as a client entry.
                if (entrypoint instanceof ModInitializer mod) {
                    mod.onInitialize();
                } else if (entrypoint instanceof ClientModInitializer client) {
                    client.onInitializeClient();
                } else {
                    ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
            }
        }
    }

    public Host(class_2350 facing, int survival) {
        this.facing = facing;
        player.creative = survival < 0;
        player.method_36456(facing.method_10144());
        player.method_23327(-2 * facing.method_10148(), 64, -2 * facing.method_10165());
        // In the game the client's player is a separate client-side object; here it is this same
        // server player.
        class_310.method_1551().field_1724 = player;
        world.method_8501(pianoPos, ModBlocks.PIANO_BLOCK.method_9605(new class_1750(player)));
        open();
        if (survival > 0) {
            player.method_31548().method_5447(0, new class_1799(ModItems.NOTEBLOCK_MINECART, survival));
            player.field_7512.method_7601(player, 28);
        }
    }

    public void open() {
        world.method_8320(pianoPos).method_55781(world, player, new class_3965(pianoPos));
    }

    public void press(String label) {
        for (class_339 widget : class_310.method_1551().field_1755.method_25396()) {
            if (widget instanceof class_4185 button && button.method_25369().getString().equals(label)) {
                button.method_25306();
                return;
            }
        }
        throw new IllegalArgumentException("No button " + label);
    }

    public List<String> play() {
        List<String> out = new ArrayList<>();
        player.messages.forEach(message -> out.add("chat: " + message.getString()));
        PianoBlockEntity piano = (PianoBlockEntity) world.method_8321(pianoPos);
        for (int tick = 0; (piano.isPlaying() || !world.entities.isEmpty()) && tick < 72000; tick++) {
            for (class_1297 cart : List.copyOf(world.entities)) {
                class_243 from = cart.method_19538();
                class_243 velocity = cart.method_18798();
                // Carts move in a straight line by their velocity, without Minecraft's rail
                // following, slowdown or collisions.
                cart.method_23327(from.field_1352 + velocity.field_1352, from.field_1351 + velocity.field_1351,
                        from.field_1350 + velocity.field_1350);
                double before = ahead(from);
                double after = ahead(cart.method_19538());
                // Fires the activator-rail hook once, as a cart crosses RAILS blocks ahead of the
                // piano; the game calls it on each tick a cart rides an activator rail.
                if (before < RAILS && after >= RAILS) {
                    int played = world.sounds.size();
                    class_243 at = cart.method_19538();
                    ((class_1688) cart).method_7506((int) Math.floor(at.field_1352), (int) Math.floor(at.field_1351),
                            (int) Math.floor(at.field_1350), true);
                    for (class_1937.Sound sound : world.sounds.subList(played, world.sounds.size())) {
                        out.add(String.format("sound %.4f %s pitch %.4f volume %.2f", tick - 1 + (RAILS - before) / (after - before),
                                sound.sound().method_14833(), sound.pitch(), sound.volume()));
                    }
                }
            }
            int carts = world.entities.size();
            world.method_18471();
            for (class_1297 cart : world.entities.subList(carts, world.entities.size())) {
                out.add("spawn " + tick + " at " + cart.method_19538() + " velocity " + cart.method_18798());
            }
        }
        return out;
    }

    private double ahead(class_243 pos) {
        return (pos.field_1352 - pianoPos.method_10263()) * facing.method_10148()
                + (pos.field_1350 - pianoPos.method_10260()) * facing.method_10165();
    }
}
