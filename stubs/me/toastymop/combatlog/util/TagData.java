// Stand-in for the combat mod's TagData.
package me.toastymop.combatlog.util;

public class TagData {
    public static void endCombat(IEntityDataSaver player) {
        player.getPersistentData().putBoolean("inCombat", false);
    }
}
