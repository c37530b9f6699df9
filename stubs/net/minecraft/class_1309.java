// Stands in for the game's living entity.
package net.minecraft;

public class class_1309 {
    public float health = 20, maxHealth = 20, absorption;
    public int armor, air = 300;
    public boolean regeneration, underwater;

    public float method_6032() {
        return health;
    }

    /**
     * Any attribute gives maxHealth here, unlike the game, which returns that attribute's own
     * value.
     */
    public double method_26825(class_1320 attribute) {
        return maxHealth;
    }

    public float method_6067() {
        return absorption;
    }

    public int method_6096() {
        return armor;
    }

    public boolean method_6059(class_1291 effect) {
        return regeneration;
    }

    public int method_5748() {
        return 300;
    }

    public int method_5669() {
        return air;
    }

    public boolean method_5777(class_6862 fluid) {
        return underwater;
    }
}
