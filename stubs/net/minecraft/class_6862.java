// Stands in for the game's tag key.
package net.minecraft;

public class class_6862 {
}
