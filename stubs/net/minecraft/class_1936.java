// Stand-in for Minecraft's WorldAccess.
package net.minecraft;

public interface class_1936 extends class_4538 {
    class_2586 method_8321(class_2338 pos);
    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
    void method_33596(class_1297 entity, String event, class_2338 pos);
}
