// Stand-in for Minecraft's items (not the game's code): the twenty-eight the mod names, id = field name.
package net.minecraft;

/**
 * Items here are bare objects with only an id: nothing registers them and none carries settings
 * such as a maximum stack size, unlike the game's items.
 */
public final class class_1802 {
    public static final class_1792 field_8062 = new class_1792("field_8062");
    public static final class_1792 field_8121 = new class_1792("field_8121");
    public static final class_1792 field_8145 = new class_1792("field_8145");
    public static final class_1792 field_8153 = new class_1792("field_8153");
    public static final class_1792 field_8179 = new class_1792("field_8179");
    public static final class_1792 field_8188 = new class_1792("field_8188");
    public static final class_1792 field_8229 = new class_1792("field_8229");
    public static final class_1792 field_8276 = new class_1792("field_8276");
    public static final class_1792 field_8279 = new class_1792("field_8279");
    public static final class_1792 field_8317 = new class_1792("field_8317");
    public static final class_1792 field_8324 = new class_1792("field_8324");
    public static final class_1792 field_8387 = new class_1792("field_8387");
    public static final class_1792 field_8407 = new class_1792("field_8407");
    public static final class_1792 field_8431 = new class_1792("field_8431");
    public static final class_1792 field_8528 = new class_1792("field_8528");
    public static final class_1792 field_8529 = new class_1792("field_8529");
    public static final class_1792 field_8567 = new class_1792("field_8567");
    public static final class_1792 field_8648 = new class_1792("field_8648");
    public static final class_1792 field_8696 = new class_1792("field_8696");
    public static final class_1792 field_8706 = new class_1792("field_8706");
    public static final class_1792 field_8713 = new class_1792("field_8713");
    public static final class_1792 field_8745 = new class_1792("field_8745");
    public static final class_1792 field_8810 = new class_1792("field_8810");
    public static final class_1792 field_8868 = new class_1792("field_8868");
    public static final class_1792 field_17520 = new class_1792("field_17520");
    public static final class_1792 field_17531 = new class_1792("field_17531");
    public static final class_1792 field_17535 = new class_1792("field_17535");
    public static final class_1792 field_17537 = new class_1792("field_17537");
}
