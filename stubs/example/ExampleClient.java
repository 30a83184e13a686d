// Example host, not part of the mod: plays Forge's loader and the game client, then a user at the inventory and the book.
package example;

import com.midelix.obscureapi.ObscureAPI;
import com.midelix.obscureapi.library.client.book.ObscureBookHooks;
import com.midelix.obscureapi.library.factions.*;
import com.midelix.obscureapi.registry.ObscureAPIAttributes;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.util.List;

public class ExampleClient {
    private static boolean loaded;

    // Forge's part, once: build the mod, register its client subscribers, fire the attribute event. Then a player joins.
    public static LocalPlayer load() {
        if (!loaded) {
            loaded = true;
            new ObscureAPI();
            final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            // Only these two classes are registered, when they list CLIENT; Forge itself finds
            // every @EventBusSubscriber class by scanning.
            for (Class<?> subscriber : List.of(ObscureAPIAttributes.class, ObscureBookHooks.class)) {
                final Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                if (List.of(on.value()).contains(Dist.CLIENT)) (on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
            modBus.post(new EntityAttributeModificationEvent());
        }
        return Minecraft.m_91087_().f_91074_ = new LocalPlayer();
    }

    public static void main(String[] args) {
        final LocalPlayer player = load();
        final ItemStack sword = new ItemStack();
        sword.m_41643_(Attributes.f_22281_, new AttributeModifier("sword", 4, AttributeModifier.Operation.ADDITION), EquipmentSlot.MAINHAND);
        player.m_8061_(EquipmentSlot.MAINHAND, sword);
        player.m_7292_(new MobEffectInstance(new AttackDamageMobEffect(3), 600, 0));
        player.m_21051_(ObscureAPIAttributes.MAGIC_DAMAGE.get()).m_22118_(new AttributeModifier("ring", 2.5, AttributeModifier.Operation.ADDITION));
        // Another mod's factions; the player has met the villagers only.
        final ObscureFaction villagers = new ObscureFaction("#1Villagers #3/#4", 10);
        villagers.setRep(player, 5);
        FactionsHandler.FACTIONS.addAll(List.of(villagers, new ObscureFaction("#1Illagers #3/#4", 10)));

        final Minecraft minecraft = Minecraft.m_91087_();
        final PoseStack pose = new PoseStack();
        minecraft.m_91152_(new InventoryScreen(player));
        minecraft.f_91080_.m_6305_(pose, -1, -1, 0); // places the buttons
        for (int i = 0; i < 5; i++) {
            // Hover the stats and factions buttons, click the stats one, then the book's factions and world tabs.
            final AbstractWidget widget = (AbstractWidget) minecraft.f_91080_.m_6702_().get(i < 3 ? i % 2 : i - 2);
            System.out.println(i < 2 ? "== tooltip" : "== book");
            if (i < 2) minecraft.f_91080_.m_6305_(pose, widget.f_93620_ + 5, widget.f_93621_ + 5, 0);
            else {
                minecraft.f_91080_.m_6375_(widget.f_93620_ + 5, widget.f_93621_ + 5, 0);
                minecraft.f_91080_.m_6305_(pose, -1, -1, 0);
            }
        }
    }
}
