// The game's part once the mod is loaded: milk placed from a bucket, drunk, stood in, and boiled away.
import com.example.Milk;
import java.util.Arrays;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class MilkExample {
    static final class_2338 STONE = new class_2338(0, 0, 0), ABOVE = new class_2338(0, 1, 0);

    public static void main(String[] args) throws Exception {
        // Runs the main entrypoints listed in fabric.mod.json; until Milk.onInitialize has run,
        // STILL_MILK is null and the mixin only drinks.
        Loader.launch();
        // Each player gets a world of its own, so milk placed by one never sits above another's
        // stone; only the third world is ultrawarm.
        class_3222 player = new class_3222(world(false)), sneaking = new class_3222(world(false)), nether = new class_3222(world(true));
        System.out.println("Milk bucket used on top of a stone block: " + use(player) + "; milk above: " + Milk.isMilk(player.method_37908().method_8316(ABOVE)));
        player.method_37908().record.forEach(entry -> System.out.println("  " + Arrays.toString(entry)));
        sneaking.sneaking = true;
        // Sneaking sends the mixin to drinking: the result carries no stack, the hand keeps the
        // milk bucket and no milk is placed.
        System.out.println("Sneaking: " + use(sneaking) + "; drinking with " + sneaking.usingHand + "; milk above: " + Milk.isMilk(sneaking.method_37908().method_8316(ABOVE)));
        // At the centre of the milk cell above the stone; the tests show that a speed other than
        // the 0.014 passed below leaves the effects in place.
        class_1309 cow = new class_1309(player.method_37908(), 0.5, 1, 0.5);
        cow.method_6026().add("poison");
        System.out.println("A poisoned entity in the milk touches fluid: " + cow.method_5692(new class_6862<>("water"), 0.014) + "; effects left: " + cow.method_6026());
        // In an ultrawarm world placeMilk only plays a fizz and eight smoke particles yet reports
        // success, so the bucket empties while the cell stays air.
        System.out.println("In an ultrawarm world: " + use(nether) + "; air above: " + nether.method_37908().method_8320(ABOVE).method_26215());
        nether.method_37908().record.forEach(entry -> System.out.println("  " + Arrays.toString(entry)));
    }

    static class_3218 world(boolean ultrawarm) {
        class_3218 world = new class_3218(new class_2874(ultrawarm));
        world.method_8652(STONE, new class_2248(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(
                class_7924.field_41254, class_2960.method_60655("minecraft", "stone")))).method_9564(), 3);
        return world;
    }

    // As the game does: the milk bucket in hand is used on the stone's top, and the hand takes the stack the result carries.
    static String use(class_3222 player) {
        player.hands.put(class_1268.MAIN_HAND, new class_1799(class_1802.field_8103));
        player.aim = new class_3965(class_239.class_240.field_1332, STONE, class_2350.UP);
        class_1269 result = class_1802.field_8103.method_7836(player.method_37908(), player, class_1268.MAIN_HAND);
        // Only a successful placement carries a stack, the empty bucket; other results carry null,
        // so the held milk stays.
        if (result.newHandStack() != null)
            player.hands.put(class_1268.MAIN_HAND, result.newHandStack());
        return result.kind() + ", in hand: " + (player.method_5998(class_1268.MAIN_HAND).method_7909() == class_1802.field_8550 ? "empty bucket" : "milk bucket");
    }
}
