// Stand-in for Minecraft's compound tag (not the game's code): text values by key, saved as properties.
package net.minecraft;

import java.util.Properties;

public class class_2487 {
    final Properties tags = new Properties();

    public boolean method_10577(String key) {
        return Boolean.parseBoolean(tags.getProperty(key));
    }

    public void method_10556(String key, boolean value) {
        tags.setProperty(key, String.valueOf(value));
    }

    public class_2487 method_10543(class_2487 other) {
        tags.putAll(other.tags);
        return this;
    }
}
