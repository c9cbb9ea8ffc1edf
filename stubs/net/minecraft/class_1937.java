// Stand-in for Minecraft's World, the server side of one game: block states, block entities, entities and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    public record Sound(class_3414 sound, double x, double y, double z, float volume, float pitch) {
    }

    public boolean method_8608() {
        return false;
    }

    /**
     * An unset position gives null here, where Minecraft gives air.
     */
    public class_2680 method_8320(class_2338 pos) {
        return states.get(pos);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * A new block entity replaces the old on every call whose block provides one, and none is
     * removed when the new block provides none, unlike Minecraft.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        if (state.method_26204() instanceof class_2343 provider) {
            blockEntities.put(pos, provider.method_10123(pos, state));
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void method_47967(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch, long seed) {
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_18471() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = states.get(blockEntity.method_11016());
            class_5558 ticker = ((class_2343) state.method_26204()).method_31645(this, state, blockEntity.method_11017());
            if (ticker != null) {
                ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
            }
        }
    }
}
