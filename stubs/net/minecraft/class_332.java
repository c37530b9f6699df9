// Stands in for the game's drawing helper; it prints each blit.
package net.minecraft;

public class class_332 {
    public static void method_25302(class_4587 poseStack, int x, int y, int u, int v, int width, int height) {
        System.out.println("blit " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }
}
