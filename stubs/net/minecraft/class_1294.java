// Stands in for the game's status effects: regeneration.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5924 = new class_1291();
}
