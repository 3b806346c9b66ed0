// Stand-in for Minecraft's sign (not the game's code): a front and a back text.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_2625 extends class_2586 {
    public class_8242 frontText = new class_8242();
    public class_8242 backText = new class_8242();

    public boolean method_49841(UnaryOperator<class_8242> change, boolean front) {
        if (front) {
            frontText = change.apply(frontText);
        } else {
            backText = change.apply(backText);
        }
        return true;
    }
}
