// Stand-in for Minecraft's Formatting: the text formats this mod uses.
package net.minecraft;

public enum class_124 {
    field_1060, field_1067, field_1070
}
