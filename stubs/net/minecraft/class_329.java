// Stands in for the game's HUD.
package net.minecraft;

public class class_329 {
}
