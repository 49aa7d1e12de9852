// Stand-in: YAML values by dotted path, kept in a file.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> root = new LinkedHashMap<>();

	public FileConfiguration(File file)
	{
		if (file.exists())
			try (Reader in = new FileReader(file))
			{
				root.putAll(new Yaml().load(in));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
	}

	private Object get(String path)
	{
		Object node = root;
		for (String key : path.split("\\."))
			node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
		return node;
	}

	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> map = root;
		for (int i = 0; i < keys.length - 1; i++)
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		// A null value is stored under the key, whereas Bukkit's set removes the key.
		map.put(keys[keys.length - 1], value);
	}

	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values)
			values.forEach(value -> list.add(String.valueOf(value)));
		return list;
	}

	public void save(File file)
	{
		try (Writer out = new FileWriter(file))
		{
			new Yaml().dump(root, out);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
