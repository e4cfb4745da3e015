// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public record class_1269(String kind, class_1799 newHandStack) {
    public static final class_1269 field_5811 = new class_1269("PASS", null);
    public static final class_1269 field_5812 = new class_1269("SUCCESS", null);
    public static final class_1269 field_5814 = new class_1269("FAIL", null);
    public static final class_1269 field_21466 = new class_1269("CONSUME", null);
    /**
     * Any kind takes a stack here; in the game only success does.
     */
    public class_1269 method_61393(class_1799 stack) {
        return new class_1269(kind, stack);
    }
}
