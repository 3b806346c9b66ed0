// Stand-in for Minecraft's saved-state manager (not the game's code): one properties file a state in
// the world's data folder.
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Path folder;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        return (T) states.computeIfAbsent(id, key -> {
            Path file = folder.resolve(key + ".properties");
            if (!Files.exists(file)) {
                return supplier.get();
            }
            class_2487 nbt = new class_2487();
            try (Reader reader = Files.newBufferedReader(file)) {
                nbt.tags.load(reader);
            } catch (IOException e) {
                // A read error throws here, whereas Minecraft logs it and falls back to a fresh
                // state from the supplier.
                throw new UncheckedIOException(e);
            }
            return readFunction.apply(nbt);
        });
    }

    /**
     * Write errors propagate to the caller here; Minecraft logs them instead.
     */
    public void save() throws IOException {
        Files.createDirectories(folder);
        for (Map.Entry<String, class_18> entry : states.entrySet()) {
            if (entry.getValue().dirty) {
                try (Writer writer = Files.newBufferedWriter(folder.resolve(entry.getKey() + ".properties"))) {
                    entry.getValue().method_75(new class_2487()).tags.store(writer, null);
                }
                entry.getValue().dirty = false;
            }
        }
    }
}
