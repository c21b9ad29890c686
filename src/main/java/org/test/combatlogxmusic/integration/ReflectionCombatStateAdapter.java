/*
 * Reads and clears a player's combat state held by the CombatLog mod, whose classes and methods
 * are reached only by reflection, by name. Both public operations first require the "combatlog"
 * mod to be loaded, then resolve the reflective members through initReflection, and return false
 * instead of throwing on any failure. The resolved members live in fields shared by both
 * operations, and reset clears them so the next call resolves them again.
 */
package org.test.combatlogxmusic.integration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModList;

import org.test.combatlogxmusic.Combatlogxmusic;

public final class ReflectionCombatStateAdapter implements CombatStateAdapter {
    private Class<?> combatDataInterfaceClass;
    private Method combatDataGetterMethod;
    private Method endCombatMethod;
    private boolean reflectionReady;
    /**
     * Once set, lookups are not retried until reset; reflectionReady holds whether the single
     * attempt succeeded.
     */
    private boolean reflectionAttempted;

    @Override
    public boolean isPlayerInCombat(ServerPlayer player) {
        if (!ModList.get().isLoaded("combatlog")) {
            return false;
        }
        if (!initReflection()) {
            return false;
        }
        try {
            // Players not implementing the interface carry no CombatLog data, so the getter is
            // never invoked on them.
            if (!combatDataInterfaceClass.isInstance(player)) {
                return false;
            }

            Object dataTag = combatDataGetterMethod.invoke(player);
            // A null or non-CompoundTag result counts as not in combat.
            if (!(dataTag instanceof CompoundTag tag)) {
                return false;
            }

            // The answer is whatever m_128471_ returns for the "inCombat" key of that tag.
            return tag.m_128471_("inCombat");
        } catch (Exception exception) {
            Combatlogxmusic.LOGGER.debug("Could not read combat state from player {}: {}", player.m_7755_().getString(), exception.getMessage());
            return false;
        }
    }

    @Override
    public boolean clearCombatState(ServerPlayer player) {
        if (!ModList.get().isLoaded("combatlog")) {
            return false;
        }
        if (!initReflection()) {
            return false;
        }
        if (!combatDataInterfaceClass.isInstance(player)) {
            return false;
        }
        try {
            // The null receiver means endCombat is called as a static method; true only means it
            // returned without throwing, not that the player was in combat.
            endCombatMethod.invoke(null, player);
            return true;
        } catch (IllegalAccessException | InvocationTargetException exception) {
            Combatlogxmusic.LOGGER.debug("Could not clear combat state for player {}: {}", player.m_7755_().getString(), exception.getMessage());
            return false;
        }
    }

    @Override
    public void reset() {
        this.combatDataInterfaceClass = null;
        this.combatDataGetterMethod = null;
        this.endCombatMethod = null;
        this.reflectionReady = false;
        this.reflectionAttempted = false;
    }

    // Resolves the CombatLog classes and methods once; later calls reuse the cached result.
    private boolean initReflection() {
        if (this.reflectionAttempted) {
            return this.reflectionReady;
        }

        // Marked before the lookup, so a failed lookup is not repeated on every later call.
        this.reflectionAttempted = true;
        try {
            this.combatDataInterfaceClass = Class.forName("me.toastymop.combatlog.util.IEntityDataSaver");
            this.combatDataGetterMethod = this.combatDataInterfaceClass.getMethod("getPersistentData");

            Class<?> tagDataClass = Class.forName("me.toastymop.combatlog.util.TagData");
            this.endCombatMethod = tagDataClass.getMethod("endCombat", this.combatDataInterfaceClass);

            this.reflectionReady = true;
        } catch (Exception exception) {
            this.reflectionReady = false;
            Combatlogxmusic.LOGGER.warn("CombatLog was detected but combat data reflection failed: {}", exception.getMessage());
        }

        return this.reflectionReady;
    }
}
