package net.minecraft;

/** Stand-in for Minecraft's {@code Screen} (not the game's code). */
public abstract class class_437 {

    /** width. */
    public int field_22789;
    /** height. */
    public int field_22790;
    /** Stand-in helper: the client's text renderer (textRenderer). */
    protected class_327 textRenderer;

    /** Stand-in helper: called when the client shows the screen at this size (init). */
    public void init(class_310 client, int width, int height) {
        this.textRenderer = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        init();
    }

    protected void init() {
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }
}
