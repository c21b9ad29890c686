/*
 * Tests the shared adapter against stubs, where fml.mods lists the loaded mod ids and a
 * CombatPlayer's inCombat flag is set directly. Each answer should be false unless combatlog is
 * listed and the player carries the flag.
 */
package org.test.combatlogxmusic.integration;

import static org.junit.Assert.*;

import me.toastymop.combatlog.util.CombatPlayer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.Before;
import org.junit.Test;
import org.test.combatlogxmusic.Combatlogxmusic;

public class ReflectionCombatStateAdapterTest {
    private final CombatStateAdapter adapter = Combatlogxmusic.COMBAT_STATE;

    @Before
    public void loadCombatMod() {
        System.setProperty("fml.mods", "combatlog");
        // The adapter is one static instance shared by every test, so it is reset before each one
        // to keep earlier calls from affecting the next.
        adapter.reset();
    }

    private static CombatPlayer player(boolean inCombat) {
        CombatPlayer player = new CombatPlayer("p");
        player.getPersistentData().putBoolean("inCombat", inCombat);
        return player;
    }

    @Test
    public void tellsWhetherInCombat() {
        assertTrue(adapter.isPlayerInCombat(player(true)));
        assertFalse(adapter.isPlayerInCombat(player(false)));
    }

    @Test
    public void clearingEndsCombat() {
        CombatPlayer player = player(true);
        assertTrue(adapter.clearCombatState(player));
        assertFalse(adapter.isPlayerInCombat(player));
    }

    @Test
    public void answersAfterReset() {
        adapter.isPlayerInCombat(player(true));
        adapter.reset();
        assertTrue(adapter.isPlayerInCombat(player(true)));
    }

    @Test
    public void falseWithoutCombatMod() {
        // An empty property splits to a single empty id, so the ModList stub reports combatlog as
        // not loaded.
        System.setProperty("fml.mods", "");
        assertFalse(adapter.isPlayerInCombat(player(true)));
        assertFalse(adapter.clearCombatState(player(true)));
    }

    @Test
    public void falseForPlayerWithoutCombatData() {
        // A plain ServerPlayer does not implement the combat mod's data interface.
        ServerPlayer player = new ServerPlayer("p");
        assertFalse(adapter.isPlayerInCombat(player));
        assertFalse(adapter.clearCombatState(player));
    }
}
