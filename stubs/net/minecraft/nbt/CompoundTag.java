// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
	public boolean contains(String key) {
		return containsKey(key);
	}

	public CompoundTag getCompound(String key) {
		return get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public String getString(String key) {
		return get(key) instanceof String text ? text : "";
	}

	public boolean getBoolean(String key) {
		return get(key) instanceof Number number && number.byteValue() != 0;
	}

	public void putBoolean(String key, boolean value) {
		put(key, (byte) (value ? 1 : 0));
	}
}
