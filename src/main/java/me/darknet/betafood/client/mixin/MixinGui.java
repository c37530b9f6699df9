/*
 * Replaces the player status-bar drawing: an injection cancels renderPlayerHealth at a
 * ProfilerFiller.push call and runs renderBars instead. renderBars reads shadowed screen sizes,
 * tick counters and health values, lays out an armor row, hands the hearts to the shadowed
 * method_37298, then draws an air-bubble row. Placement depends on whether method_1744 reports
 * vehicle hearts for method_1734's result; with none, armor shares the heart row on the right and
 * air is lifted above it. renderBars draws no food row.
 */
package me.darknet.betafood.client.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class MixinGui {

    @Final
    @Shadow
    private class_310 field_2035;

    @Shadow protected abstract void method_37298(class_4587 poseStack, class_1657 player, int x, int y, int rowHeight, int regenHeart, float maxHealth, int health, int lastHealth, int absorption, boolean blinking);

    @Shadow private int field_2029;

    @Shadow private int field_2011;

    @Shadow private int field_2033;

    @Shadow private long field_2032;

    @Shadow private int field_2042;

    @Shadow protected abstract class_1657 method_1737();

    @Shadow protected abstract int method_1744(class_1309 livingEntity);

    @Shadow protected abstract class_1309 method_1734();

    @Shadow protected abstract int method_1733(int vehicleMaxHearts);

    @Inject(
        method = "renderPlayerHealth", at =
    @At(value = "INVOKE",
        target = "Lnet/minecraft/util/profiling/ProfilerFiller;push(Ljava/lang/String;)V"
    ),
        cancellable = true
    )
    private void onRenderPlayerHealth(class_4587 poseStack, CallbackInfo ci) {
        // Cancelling first stops the rest of renderPlayerHealth, so only renderBars draws these
        // bars.
        ci.cancel();
        renderBars(poseStack);
    }

    public void renderBars(class_4587 poseStack) {
        class_1657 player = this.method_1737();
        int health = class_3532.method_15386(player.method_6032());
        int lastHealth = this.field_2033;
        // Blinks on alternate three-tick windows: a gap of 3 to 5 between field_2032 and
        // field_2042 gives 1 (blinking), 6 to 8 gives 2 (not).
        boolean blinking = this.field_2032 > this.field_2042 && (this.field_2032 - this.field_2042) / 3L % 2L == 1L;
        // Both edges sit 91 pixels from the centre, e.g. field_2011 = 320 gives left 69 and right
        // 251.
        int left = this.field_2011 / 2 - 91;
        int right = this.field_2011 / 2 + 91;
        int top = this.field_2029 - 39;
        float maxHealth = Math.max((float) player.method_26825(class_5134.field_23716), Math.max(lastHealth, health));
        int absorption = class_3532.method_15386(player.method_6067());
        int healthRows = class_3532.method_15386((maxHealth + absorption) / 2.0F / 10.0F);
        // Rows squeeze together as they grow: 2 rows give 10, 4 give 8, and 9 or more stay at the
        // floor of 3.
        int rowHeight = Math.max(10 - (healthRows - 2), 3);
        // With one heart row this is top - 10, the row just above the hearts.
        int aboveHealthY = top - (healthRows - 1) * rowHeight - 10;
        int armor = player.method_6096();
        int regenHeart = -1;
        if (player.method_6059(class_1294.field_5924)) {
            // Stays -1 unless the effect is present, and method_37298 receives it either way.
            regenHeart = this.field_2042 % class_3532.method_15386(maxHealth + 5.0F);
        }

        class_1309 vehicle = this.method_1734();
        int vehicleMaxHearts = this.method_1744(vehicle);
        field_2035.method_16011().method_15396("armor");
        if (armor > 0) {
            // With vehicle hearts the armor row moves above the hearts; otherwise it stays level
            // with them.
            int armorY = vehicleMaxHearts != 0 ? aboveHealthY : top;
            // without a vehicle the armor bar sits on the right half, level with the hearts
            int xOffset = vehicleMaxHearts == 0 ? 101 : 0;

            for (int index = 0; index < 10; index++) {
                int armorX = xOffset + left + index * 8;
                // Each icon covers two armor points: with armor 5, indices 0 and 1 take the first
                // sprite, index 2 the second, and indices 3 to 9 the third.
                if (index * 2 + 1 < armor) {
                    class_332.method_25302(poseStack, armorX, armorY, 34, 9, 9, 9);
                }

                if (index * 2 + 1 == armor) {
                    class_332.method_25302(poseStack, armorX, armorY, 25, 9, 9, 9);
                }

                if (index * 2 + 1 > armor) {
                    class_332.method_25302(poseStack, armorX, armorY, 16, 9, 9, 9);
                }
            }
        }

        field_2035.method_16011().method_15405("health");
        // Runs between the armor and air stages, so all three share one pass with the values
        // computed above.
        this.method_37298(poseStack, player, left, top, rowHeight, regenHeart, maxHealth, health, lastHealth, absorption, blinking);
        field_2035.method_16011().method_15405("air");
        int maxAirSupply = player.method_5748();
        int airSupply = Math.min(player.method_5669(), maxAirSupply);
        if (player.method_5777(class_3486.field_15517) || airSupply < maxAirSupply) {
            int vehicleHeartRows = this.method_1733(vehicleMaxHearts) - 1;
            int airY = top - vehicleHeartRows * 10 - 10;
            // Without vehicle hearts, armor already fills the right side of the heart row, so
            // bubbles move up one more row.
            if (vehicleMaxHearts == 0 && armor > 0) {
                airY -= 10;
            }

            // The full count uses airSupply minus 2, so any extra from the second count is drawn
            // as popping bubbles.
            int fullBubbles = class_3532.method_15384((airSupply - 2) * 10.0D / maxAirSupply);
            int poppingBubbles = class_3532.method_15384(airSupply * 10.0D / maxAirSupply) - fullBubbles;

            // Bubbles run leftward from the right edge: with right 251, bubble 0 sits at x 242 and
            // bubble 1 at 234.
            for (int bubble = 0; bubble < fullBubbles + poppingBubbles; ++bubble) {
                if (bubble < fullBubbles) {
                    class_332.method_25302(poseStack, right - bubble * 8 - 9, airY, 16, 18, 9, 9);
                } else {
                    class_332.method_25302(poseStack, right - bubble * 8 - 9, airY, 25, 18, 9, 9);
                }
            }
        }
        field_2035.method_16011().method_15407();
    }
}
