// Stand-in for Minecraft's Entity.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2DoubleArrayMap;
import it.unimi.dsi.fastutil.objects.Object2DoubleMap;

public class class_1297 {
    protected boolean field_5957;
    private class_1937 field_6002;
    protected Object2DoubleMap<class_6862<class_3611>> field_5964 = new Object2DoubleArrayMap<>();
    private final class_243 pos;
    private class_243 velocity = class_243.field_1353;
    public class_1297(class_1937 world, double x, double y, double z) {
        field_6002 = world;
        pos = new class_243(x, y, z);
    }
    public class_1937 method_37908() { return field_6002; }
    public class_2338 method_24515() {
        return new class_2338(class_3532.method_15357(pos.field_1352), class_3532.method_15357(pos.field_1351), class_3532.method_15357(pos.field_1350));
    }
    /**
     * The box is always 0.6 wide and 1.8 tall above the position; the game sizes it from the
     * entity's dimensions.
     */
    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public boolean method_5675() { return true; }
    public boolean method_33724() { return false; }
    protected void method_5746() {}
    public void method_5790() {}
    // No fluid of the game's own flows here, so its pass finds none.
    public boolean method_5692(class_6862<class_3611> tag, double speed) {
        return false;
    }
}
