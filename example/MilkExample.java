// The game's part once the mod is loaded: milk placed from a bucket, drunk, stood in, and boiled away.
import com.example.Milk;
import java.util.Arrays;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class MilkExample {
    public static void main(String[] args) throws Exception {
        Loader.launch();
        class_3218 world = world(false);
        class_3222 player = new class_3222(world);
        class_2338 above = new class_2338(0, 1, 0);
        System.out.println("Milk bucket used on the top of a stone block: " + use(player, false));
        System.out.println("  block above holds milk: " + Milk.isMilk(world.method_8316(above)) + ", now in hand: "
                + (player.method_5998(class_1268.MAIN_HAND).method_7909() == class_1802.field_8550 ? "empty bucket" : "milk"));
        world.record.forEach(entry -> System.out.println("  " + Arrays.toString(entry)));
        player.aim = new class_3965(class_239.class_240.field_1332, new class_2338(1, 0, 0), class_2350.UP);
        System.out.println("Sneaking with a second milk bucket: " + use(player, true) + ", drinking with " + player.usingHand
                + ", milk placed: " + Milk.isMilk(world.method_8316(new class_2338(1, 1, 0))));
        class_1309 cow = new class_1309(world, 0.5, 1, 0.5);
        cow.method_6026().add("poison");
        System.out.println("A poisoned entity in the milk touches fluid: "
                + cow.method_5692(new class_6862<>("minecraft:water"), 0.014) + ", effects left: " + cow.method_6026());
        class_3218 nether = world(true);
        System.out.println("The same use in an ultrawarm world: " + use(new class_3222(nether), false)
                + ", block above is air: " + nether.method_8320(above).method_26215());
        nether.record.forEach(entry -> System.out.println("  " + Arrays.toString(entry)));
    }

    private static class_3218 world(boolean ultrawarm) {
        class_3218 world = new class_3218(new class_2874(ultrawarm));
        class_2248 stone = new class_2248(class_4970.class_2251.method_9637().method_63500(
                class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", "stone"))));
        for (int x = -1; x <= 1; x++)
            world.method_8652(new class_2338(x, 0, 0), stone.method_9564(), 3);
        return world;
    }

    // As the game does: the player takes a milk bucket, uses it, and the hand takes the stack the result carries.
    private static String use(class_3222 player, boolean sneaking) {
        player.hands.put(class_1268.MAIN_HAND, new class_1799(class_1802.field_8103));
        player.sneaking = sneaking;
        if (player.aim == null)
            player.aim = new class_3965(class_239.class_240.field_1332, new class_2338(0, 0, 0), class_2350.UP);
        class_1269 result = class_1802.field_8103.method_7836(player.method_37908(), player, class_1268.MAIN_HAND);
        if (result.newHandStack() != null)
            player.hands.put(class_1268.MAIN_HAND, result.newHandStack());
        return result.kind();
    }
}
