// Plays the host: loads the mod, then asks about each player given as name:inCombat.
import me.toastymop.combatlog.util.CombatPlayer;

import org.test.combatlogxmusic.Combatlogxmusic;
import org.test.combatlogxmusic.integration.CombatStateAdapter;

public class HostExample {
    public static void main(String[] args) {
        new Combatlogxmusic();
        CombatStateAdapter adapter = Combatlogxmusic.COMBAT_STATE;
        for (String arg : args) {
            // An argument without a colon has no parts[1] and throws here; parseBoolean gives true
            // only for "true", in any case.
            String[] parts = arg.split(":");
            CombatPlayer player = new CombatPlayer(parts[0]);
            player.getPersistentData().putBoolean("inCombat", Boolean.parseBoolean(parts[1]));
            // Concatenation runs left to right, so the first query runs before clearCombatState
            // and the last one runs after it.
            System.out.println(parts[0] + " in combat: " + adapter.isPlayerInCombat(player)
                    + ", cleared: " + adapter.clearCombatState(player)
                    + ", in combat after: " + adapter.isPlayerInCombat(player));
        }
    }
}
