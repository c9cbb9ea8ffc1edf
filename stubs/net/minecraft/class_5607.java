// Stand-in for Minecraft's TexturedModelData; models are not rebuilt.
package net.minecraft;

public class class_5607 {
}
