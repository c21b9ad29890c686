// Stand-in for Minecraft's ServerPlayer: a player with a name.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
    private final String name;

    public ServerPlayer(String name) {
        this.name = name;
    }

    public Component m_7755_() {
        return () -> name;
    }
}
