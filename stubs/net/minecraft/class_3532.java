// Stands in for the game's math helper.
package net.minecraft;

public class class_3532 {
    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }
}
