// Stand-in for the combat mod's player data interface.
package me.toastymop.combatlog.util;

import net.minecraft.nbt.CompoundTag;

public interface IEntityDataSaver {
    CompoundTag getPersistentData();
}
