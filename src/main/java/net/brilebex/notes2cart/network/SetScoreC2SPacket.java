/*
 * Handles the score payload on the server. After the reach check, a false play flag looks up the
 * named score, assigns it to the piano at the given position and stops playback; a true flag
 * starts playback when the sender passes the method_7337 check or the piano reports full.
 */
package net.brilebex.notes2cart.network;

import net.brilebex.notes2cart.block.entity.PianoBlockEntity;
import net.brilebex.notes2cart.music.Score;
import net.brilebex.notes2cart.music.ScoreLoader;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_2586;

public class SetScoreC2SPacket {

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(ScorePayload.SCORE_PAYLOAD_ID, (payload, context) -> {
            // Only a player within reach of the piano may change or play it.
            if (!context.player().method_56093(payload.pos(), 1.0)) {
                return;
            }
            if(!payload.isPlay()){
                String scoreName = payload.score();
                // The lookup is case-insensitive and gives null for an unknown name, in which case
                // nothing changes and no message is sent.
                Score score = ScoreLoader.getScoreByName(scoreName);

                class_2586 entity = context.player().method_37908().method_8321(payload.pos());
                // Nothing happens if the block entity there is not a PianoBlockEntity.
                if(entity instanceof PianoBlockEntity piano && score != null) {

                    piano.setScore(score);

                    piano.stopPlay();
                    context.player().method_43496(
                            class_2561.method_43470("Score Selected: " + score.getName()));
                }
            }else {
                class_2586 entity = context.player().method_37908().method_8321(payload.pos());
                if (entity instanceof PianoBlockEntity piano) {
                    // Otherwise only a notice is sent and nothing plays.
                    if (context.player().method_7337() || piano.isFull()) {
                        piano.playScore();
                    } else {
                        context.player().method_43496(
                                class_2561.method_43470("Please insert 64 Noteblock Minecart to play music.")
                                        .method_54663(0xFFA0A0A0)
                        );
                    }
                }
            }
        });
    }
}
