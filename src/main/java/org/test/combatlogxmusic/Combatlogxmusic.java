/*
 * Declares the Forge mod combatlogxmusic and keeps its logger and a combat-state adapter in static
 * fields for other code to use.
 */
package org.test.combatlogxmusic;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.test.combatlogxmusic.integration.CombatStateAdapter;
import org.test.combatlogxmusic.integration.ReflectionCombatStateAdapter;

@Mod("combatlogxmusic")
public final class Combatlogxmusic {
    public static final Logger LOGGER = LoggerFactory.getLogger("combatlogxmusic");
    /**
     * Created once, when the class is initialised, so callers such as the tests all share this
     * instance.
     */
    public static final CombatStateAdapter COMBAT_STATE = new ReflectionCombatStateAdapter();
}
