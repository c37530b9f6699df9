// Stands in for the game's entity attribute.
package net.minecraft;

public class class_1320 {
}
