// Stand-in for Minecraft's blocks (not the game's code): the twenty the mod names, id = field name;
// field_10124 is air, field_10034 and field_10121 carry a chest and a sign.
package net.minecraft;

/**
 * Blocks here are bare objects with no registry entry and no settings, unlike the game's blocks,
 * which are registered under their ids.
 */
public final class class_2246 {
    public static final class_2248 field_9975 = new class_2248("field_9975");
    public static final class_2248 field_9979 = new class_2248("field_9979");
    public static final class_2248 field_9980 = new class_2248("field_9980");
    public static final class_2248 field_10033 = new class_2248("field_10033");
    public static final class_2248 field_10034 = new class_2248("field_10034", class_2595::new);
    public static final class_2248 field_10056 = new class_2248("field_10056");
    public static final class_2248 field_10071 = new class_2248("field_10071");
    public static final class_2248 field_10115 = new class_2248("field_10115");
    public static final class_2248 field_10121 = new class_2248("field_10121", class_2625::new);
    public static final class_2248 field_10124 = new class_2248("field_10124");
    public static final class_2248 field_10149 = new class_2248("field_10149");
    public static final class_2248 field_10161 = new class_2248("field_10161");
    public static final class_2248 field_10181 = new class_2248("field_10181");
    public static final class_2248 field_10336 = new class_2248("field_10336");
    public static final class_2248 field_10340 = new class_2248("field_10340");
    public static final class_2248 field_10361 = new class_2248("field_10361");
    public static final class_2248 field_10445 = new class_2248("field_10445");
    public static final class_2248 field_10467 = new class_2248("field_10467");
    public static final class_2248 field_10491 = new class_2248("field_10491");
    public static final class_2248 field_10566 = new class_2248("field_10566");
}
