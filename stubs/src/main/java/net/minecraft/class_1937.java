package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's {@code World} (not the game's code): the blocks placed in it. */
public class class_1937 {

    private static final class_2248 AIR = new class_2248();

    private final Map<class_2338, class_2248> blocks = new HashMap<>();

    /** getBlockState. */
    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, AIR));
    }

    /** Stand-in helper: places a block (setBlockState). */
    public void setBlock(class_2338 pos, class_2248 block) {
        blocks.put(pos, block);
    }
}
