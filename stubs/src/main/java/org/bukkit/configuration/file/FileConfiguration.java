// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML configuration whose dotted paths name nested sections. A path missing from the file is
 * looked up in the defaults.
 */
public class FileConfiguration {

    private final Yaml yaml;
    private final Map<String, Object> defaults;
    private Map<String, Object> values;
    private boolean copyDefaults;

    public FileConfiguration(URL defaultsResource) {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        yaml = new Yaml(options);
        defaults = defaultsResource == null ? new LinkedHashMap<>() : read(defaultsResource);
    }

    /** Reads the file again; a file that is not there gives an empty configuration. */
    public void load(File file) {
        try {
            values = file.exists() ? read(file.toURI().toURL()) : new LinkedHashMap<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, Object> read(URL source) {
        Map<String, Object> read = new LinkedHashMap<>();
        try (InputStream in = source.openStream()) {
            Map<String, Object> loaded = yaml.load(in);
            if (loaded != null) {
                read.putAll(loaded);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return read;
    }

    /** Writes the file, creating its folder; with copyDefaults on, missing paths are written too. */
    public void save(File file) {
        if (copyDefaults) {
            copyMissing(defaults, values);
        }
        try {
            Files.createDirectories(file.toPath().getParent());
            Files.writeString(file.toPath(), yaml.dump(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Options options() {
        return new Options();
    }

    /** The value at the path, or the default's, or null. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** The value at the path, or the default's, or false. */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            if (!(section instanceof Map<?, ?> map)) {
                return null;
            }
            section = map.get(key);
        }
        return section;
    }

    @SuppressWarnings("unchecked")
    private static void copyMissing(Map<String, Object> from, Map<String, Object> into) {
        from.forEach((key, value) -> {
            Object present = into.get(key);
            if (present == null) {
                into.put(key, value);
            } else if (present instanceof Map && value instanceof Map) {
                copyMissing((Map<String, Object>) value, (Map<String, Object>) present);
            }
        });
    }

    public class Options {

        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}
