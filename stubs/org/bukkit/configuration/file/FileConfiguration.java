package org.bukkit.configuration.file;

import java.util.Map;

/** Stand-in for the Bukkit API: the values of a plug-in's config.yml. */
public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	/** The value under key as text, or null when the key is missing. */
	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
