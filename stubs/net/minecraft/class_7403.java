// Stand-in for Minecraft's DataWriter: takes each generated file.
package net.minecraft;

import java.nio.file.Path;

public interface class_7403 {
    void method_43346(Path path, byte[] data);
}
