// Stands in for the game's profiler; this one records nothing.
package net.minecraft;

public interface class_3695 {
    default void method_15396(String location) {
    }

    default void method_15405(String location) {
    }

    default void method_15407() {
    }
}
