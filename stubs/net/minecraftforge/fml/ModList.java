// Stand-in for Forge's ModList: the loaded mod ids are the system property fml.mods, comma-separated.
package net.minecraftforge.fml;

import java.util.Arrays;

public class ModList {
    public static ModList get() {
        return new ModList();
    }

    public boolean isLoaded(String modId) {
        return Arrays.asList(System.getProperty("fml.mods", "").split(",")).contains(modId);
    }
}
