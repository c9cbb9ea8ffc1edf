// Stand-in for Fabric API's FabricDataOutput; the writer given to the generator takes the output.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataOutput {
}
