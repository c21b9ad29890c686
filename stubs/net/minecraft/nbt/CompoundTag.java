// Stand-in for Minecraft's CompoundTag: named booleans only.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean m_128471_(String key) {
        return values.getOrDefault(key, false);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
