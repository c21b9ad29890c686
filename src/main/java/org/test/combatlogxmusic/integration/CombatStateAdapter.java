/*
 * Interface for checking whether a server player is in combat, ending that state, and resetting.
 */
package org.test.combatlogxmusic.integration;

import net.minecraft.server.level.ServerPlayer;

public interface CombatStateAdapter {
    boolean isPlayerInCombat(ServerPlayer player);

    boolean clearCombatState(ServerPlayer player);

    void reset();
}
