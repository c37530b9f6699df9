// Stands in for the game's entry point; it draws the status bars once.
package net.minecraft.client.main;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;
import me.darknet.betafood.client.mixin.MixinGui;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    /**
     * Unlike the game's entry point, which starts the client, this one only fills a player from
     * key=value arguments and runs the health handler once. It prints "food" when that handler
     * does not cancel.
     */
    public static void main(String[] args) throws Exception {
        Properties arguments = new Properties();
        arguments.load(new StringReader(String.join("\n", args)));
        class_1657 player = new class_1657();
        for (Field field : class_1309.class.getFields()) {
            String value = arguments.getProperty(field.getName());
            if (value != null) {
                Class<?> type = field.getType();
                field.set(player, type == boolean.class ? Boolean.valueOf(value) : type == int.class ? (Object) Integer.valueOf(value) : Float.valueOf(value));
            }
        }
        class_1309 vehicle = new class_1309();
        vehicle.maxHealth = Float.parseFloat(arguments.getProperty("vehicle", "0"));
        MixinGui hud = new MixinGui() {
            protected class_1657 method_1737() {
                return player;
            }

            protected class_1309 method_1734() {
                return vehicle.maxHealth > 0 ? vehicle : null;
            }

            protected int method_1744(class_1309 entity) {
                return entity == null ? 0 : Math.min((int) entity.method_26825(class_5134.field_23716) / 2, 30);
            }

            protected int method_1733(int hearts) {
                return (hearts + 9) / 10;
            }

            // The hearts are printed as one line here, unlike the game, which draws them.
            protected void method_37298(class_4587 poseStack, class_1657 player, int x, int y, int rowHeight, int regenHeart, float maxHealth, int health, int lastHealth, int absorption, boolean blinking) {
                System.out.println("hearts x=" + x + " y=" + y + " rowHeight=" + rowHeight + " regenHeart=" + regenHeart + " maxHealth=" + maxHealth
                    + " health=" + health + " lastHealth=" + lastHealth + " absorption=" + absorption + " blinking=" + blinking);
            }
        };
        Object[] state = {"field_2035", new class_310(), "field_2011", 320, "field_2029", 240,
            "field_2033", Integer.valueOf(arguments.getProperty("lastHealth", "" + class_3532.method_15386(player.health))),
            "field_2042", Integer.valueOf(arguments.getProperty("ticks", "0")), "field_2032", Long.valueOf(arguments.getProperty("blinkUntil", "0"))};
        for (int index = 0; index < state.length; index += 2) {
            Field field = MixinGui.class.getDeclaredField((String) state[index]);
            field.setAccessible(true);
            field.set(hud, state[index + 1]);
        }
        CallbackInfo callback = new CallbackInfo("renderPlayerHealth", true);
        Method handler = MixinGui.class.getDeclaredMethod("onRenderPlayerHealth", class_4587.class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(hud, new class_4587(), callback);
        if (!callback.isCancelled()) {
            System.out.println("food");
        }
    }
}
