// Stand-in for Minecraft's ShaderProgram; rendering is not rebuilt.
package net.minecraft;

public class class_5944 {
}
