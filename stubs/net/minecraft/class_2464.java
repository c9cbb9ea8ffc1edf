// Stand-in for Minecraft's BlockRenderType: invisible or drawn by the block's model.
package net.minecraft;

public enum class_2464 {
    field_11455, field_11458
}
