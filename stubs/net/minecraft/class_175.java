// Stand-in for Minecraft's AdvancementCriterion; no advancements are written.
package net.minecraft;

public class class_175 {
}
