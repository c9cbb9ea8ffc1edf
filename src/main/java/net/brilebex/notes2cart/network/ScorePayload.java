/*
 * Carries a score name, a block position and a play flag, registered for the client-to-server
 * direction only.
 */
package net.brilebex.notes2cart.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ScorePayload(String score, class_2338 pos, boolean isPlay) implements class_8710 {
    public static final class_8710.class_9154<ScorePayload> SCORE_PAYLOAD_ID =
            new class_8710.class_9154<>(class_2960.method_60655("notes2cart", "score_payload_id"));
    /**
     * The encoder writes score, pos, then isPlay, and the decoder reads them in that same order;
     * changing one side alone breaks every packet.
     */
    public static final class_9139<class_9129, ScorePayload> SCORE_PACKET_CODEC = class_9139.method_56438((ScorePayload value, class_9129 buf) -> {
        buf.method_10814(value.score);
        buf.method_10807(value.pos);
        buf.method_52964(value.isPlay);
    }, (class_9129 buf) -> new ScorePayload(buf.method_19772(), buf.method_10811(), buf.readBoolean()));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return SCORE_PAYLOAD_ID;
    }

    public static void registerPayloads(){
        PayloadTypeRegistry.playC2S().register(SCORE_PAYLOAD_ID,SCORE_PACKET_CODEC);
    }
}
