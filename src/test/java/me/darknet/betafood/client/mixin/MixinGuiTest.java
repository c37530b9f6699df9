/*
 * Checks the health-bar handler by running the stub entry point with key=value arguments and
 * reading what it prints. Each blit line gives x, y, u, v, width and height, and the first line
 * lists the values passed to the heart drawing. The last test instead reads the refmap resource
 * and checks that the inject method and its profiler target map to the class_ and method_ names.
 */
package me.darknet.betafood.client.mixin;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import net.minecraft.class_4587;
import net.minecraft.client.main.Main;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;

public class MixinGuiTest {
    private static List<String> run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Output is captured here and restored in finally, so a failing run still gives System.out
        // back to later tests.
        System.setOut(new PrintStream(bytes));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        // split drops the trailing empty string after the last newline, so size() counts printed
        // lines exactly.
        return Arrays.asList(bytes.toString().split("\n"));
    }

    @Test
    public void armorBesideHeartsOrAboveThemWithVehicle() throws Exception {
        // Armor icons step 8 pixels right, from x=178 to 186 to 194, on the hearts' row at y=201.
        assertTrue(run("armor=5").containsAll(Arrays.asList("blit 178 201 34 9 9 9", "blit 186 201 25 9 9 9", "blit 194 201 16 9 9 9")));
        // A vehicle moves the armor row up to y=191.
        assertTrue(run("armor=5", "vehicle=20").contains("blit 69 191 34 9 9 9"));
    }

    @Test
    public void heartsRowsRegenerationAndBlinking() throws Exception {
        // maxHealth=60 is printed as the float 60.0.
        assertEquals("hearts x=69 y=201 rowHeight=9 regenHeart=5 maxHealth=60.0 health=20 lastHealth=20 absorption=0 blinking=true",
            run("maxHealth=60", "regeneration=true", "ticks=70", "blinkUntil=73").get(0));
        assertTrue(run("blinkUntil=6").get(0).endsWith("blinking=false"));
    }

    @Test
    public void airFromRightEdgeAboveArmorAndVehicleHearts() throws Exception {
        List<String> lines = run("air=91", "underwater=true", "armor=1");
        assertEquals(Arrays.asList("blit 226 191 16 18 9 9", "blit 218 191 25 18 9 9"), lines.subList(13, lines.size()));
        assertTrue(run("air=91", "vehicle=60").contains("blit 242 171 16 18 9 9"));
        // This is the hearts line plus ten further lines.
        assertEquals(1 + 10, run("air=400", "underwater=true").size());
    }

    @Test
    public void gameBarsReplacedAndNoAirOnLand() throws Exception {
        // Only the hearts line is printed: the callback was cancelled, so no "food" line, and full
        // air on land draws nothing.
        assertEquals(1, run().size());
    }

    @Test
    public void refmapTranslatesInjectTarget() throws Exception {
        Inject inject = MixinGui.class.getDeclaredMethod("onRenderPlayerHealth", class_4587.class, CallbackInfo.class).getAnnotation(Inject.class);
        ReferenceMapper refmap = ReferenceMapper.read(new InputStreamReader(getClass().getResourceAsStream("/betafood.refmap.json")), "");
        String mixin = "me/darknet/betafood/client/mixin/MixinGui";
        assertEquals("Lnet/minecraft/class_329;method_1760(Lnet/minecraft/class_4587;)V", refmap.remap(mixin, inject.method()[0]));
        assertEquals("Lnet/minecraft/class_3695;method_15396(Ljava/lang/String;)V", refmap.remap(mixin, inject.at()[0].target()));
    }
}
