// Stands in for the game's client.
package net.minecraft;

public class class_310 {
    public class_3695 method_16011() {
        return new class_3695() {
        };
    }
}
