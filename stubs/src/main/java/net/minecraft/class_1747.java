package net.minecraft;

/** Stand-in for Minecraft's {@code BlockItem} (not the game's code): an item that places a block. */
public class class_1747 extends class_1792 {

    private final class_2248 block;

    public class_1747(class_2248 block, String translationKey) {
        super(translationKey);
        this.block = block;
    }

    /** getBlock. */
    public class_2248 method_7711() {
        return block;
    }
}
