// Stands in for the game's entity attributes: max health.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320();
}
