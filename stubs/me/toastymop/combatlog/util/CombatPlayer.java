// Stand-in for a player carrying the combat mod's data.
package me.toastymop.combatlog.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

public class CombatPlayer extends ServerPlayer implements IEntityDataSaver {
    private final CompoundTag data = new CompoundTag();

    public CombatPlayer(String name) {
        super(name);
    }

    @Override
    public CompoundTag getPersistentData() {
        return data;
    }
}
