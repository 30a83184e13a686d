// Stand-in for Minecraft 1.18.2.
package net.minecraft.network.chat;

public record TextComponent(String getString) implements Component {
    public static final TextComponent f_131282_ = new TextComponent("");
}
