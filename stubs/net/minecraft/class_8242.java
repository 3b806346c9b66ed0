// Stand-in for Minecraft's sign text (not the game's code): four lines, changed by copy.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public record class_8242(List<class_2561> messages) {
    public class_8242() {
        this(Collections.nCopies(4, class_2561.method_43470("")));
    }

    public class_8242 method_49857(int line, class_2561 text) {
        List<class_2561> changed = new ArrayList<>(messages);
        changed.set(line, text);
        return new class_8242(changed);
    }
}
