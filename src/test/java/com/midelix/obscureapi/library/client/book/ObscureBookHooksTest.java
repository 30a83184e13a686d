/*
 * Drives the inventory buttons and the book through the stub client, checking button placement,
 * tooltip text and scale, faction lines, page turns, stat formulas, colour codes and the no-player
 * text. Each test starts from a reset player, factions list, config and GUI scale, opens the
 * inventory, then hovers, clicks or renders.
 */
package com.midelix.obscureapi.library.client.book;

import static org.junit.jupiter.api.Assertions.*;

import com.midelix.obscureapi.ObscureAPIConfig;
import com.midelix.obscureapi.library.factions.*;
import com.midelix.obscureapi.registry.ObscureAPIAttributes;
import com.mojang.blaze3d.vertex.PoseStack;
import example.ExampleClient;

import java.io.*;
import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.*;

class ObscureBookHooksTest {
    private final Minecraft minecraft = Minecraft.m_91087_();
    private final PoseStack pose = new PoseStack();
    private LocalPlayer player;

    @BeforeEach
    void load() {
        // The mod is built only on the first call, but every call installs a fresh LocalPlayer, so
        // modifiers and effects never carry over between tests.
        player = ExampleClient.load();
        // FACTIONS is static, so factions from an earlier test would otherwise still show.
        FactionsHandler.FACTIONS.clear();
        ObscureAPIConfig.Client.reduceTooltips.set(true);
        ObscureAPIConfig.Client.buttonsOffsetX.set(0);
        ObscureAPIConfig.Client.buttonsOffsetY.set(0);
        minecraft.m_91268_().m_85378_(2);
    }

    private InventoryScreen openInventory() {
        // Setting the screen runs its init. The render with the mouse at -1, -1 then places the
        // buttons without hovering any.
        minecraft.m_91152_(new InventoryScreen(player));
        minecraft.f_91080_.m_6305_(pose, -1, -1, 0);
        return (InventoryScreen) minecraft.f_91080_;
    }

    private AbstractWidget widget(int index) {
        return (AbstractWidget) minecraft.f_91080_.m_6702_().get(index);
    }

    private Screen.Tooltip hover(int index) {
        minecraft.f_91080_.m_6305_(pose, widget(index).f_93620_ + 3, widget(index).f_93621_ + 4, 0);
        return minecraft.f_91080_.lastTooltip;
    }

    private void modify(Attribute attribute, double amount, Operation operation) {
        player.m_21051_(attribute).m_22118_(new AttributeModifier("test", amount, operation));
    }

    private ItemStack holdSword() {
        final ItemStack sword = new ItemStack();
        sword.m_41643_(Attributes.f_22281_, new AttributeModifier("sword", 4, Operation.ADDITION), EquipmentSlot.MAINHAND);
        player.m_8061_(EquipmentSlot.MAINHAND, sword);
        return sword;
    }

    @Test
    void buttonsStandBesideTheInventoryWithinTheScreen() {
        // Scale 2.25 gives a 427 by 240 screen: 960 / 2.25 is 426.67, rounded up.
        minecraft.m_91268_().m_85378_(2.25);
        final InventoryScreen inventory = openInventory();
        assertEquals(2, inventory.m_6702_().size());
        // With zero offsets, both buttons sit at y 16. The stats button is 152 and the factions
        // button 130 right of the inventory's left edge.
        assertEquals(List.of(inventory.getGuiLeft() - 10 + 162, 16, inventory.getGuiLeft() - 10 + 140, 16),
                List.of(widget(0).f_93620_, widget(0).f_93621_, widget(1).f_93620_, widget(1).f_93621_));
        ObscureAPIConfig.Client.buttonsOffsetX.set(1000);
        ObscureAPIConfig.Client.buttonsOffsetY.set(50);
        // Only a render follows the config change, so each render places the buttons again. X 1000
        // is held at width - 16 = 411, and Y lands at 64.
        inventory.m_6305_(pose, -1, -1, 0);
        assertEquals(List.of(inventory.f_96543_ - 16, 120 - 10 - 96 + 50), List.of(widget(0).f_93620_, widget(0).f_93621_));
    }

    @Test
    void statsTooltipColoursStatsAgainstTheirBaseAndShrinksWithReduceTooltips() {
        holdSword();
        player.m_7292_(new MobEffectInstance(new AttackDamageMobEffect(3), 600, 0));
        modify(ObscureAPIAttributes.MAGIC_DAMAGE.get(), 2.5, Operation.ADDITION);
        modify(Attributes.f_22279_, -0.5, Operation.MULTIPLY_BASE);
        minecraft.m_91268_().m_85378_(3);
        openInventory();
        final Screen.Tooltip tooltip = hover(0);
        final List<String> lines = tooltip.lines();
        assertEquals(List.of(ObscureBookHooks.getStats().split(">")), lines);
        // Attack is base 1 + sword 4 + strength 3 at amplifier 0 = 8, above base, so §2 precedes
        // it. Health 20 equals its base, so §8 leads. Speed at -0.5 on base shows 50% in §c.
        assertEquals(List.of(" ⚔ §28 Attack Damage", " ✦ §22.5 Magic Damage", " §8❤ 20 Max Health", " ➟§c 50% Speed"),
                List.of(lines.get(1), lines.get(2), lines.get(14), lines.get(17)));
        assertEquals(new Screen.Tooltip(lines, widget(0).f_93620_ + 3, widget(0).f_93621_ + 4, 2F / 3F), tooltip);
        ObscureAPIConfig.Client.reduceTooltips.set(false);
        assertEquals(1F, hover(0).scale());
    }

    @Test
    void factionsTooltipListsDiscoveredFactionsAndCountsTheRest() {
        // With rep 5 of 10, the label #1Villagers #3/#4 becomes §aVillagers 5/10. Rep -3 gives §c
        // instead.
        final ObscureFaction villagers = new ObscureFaction("#1Villagers #3/#4", 10);
        final ObscureFaction illagers = new ObscureFaction("#1Illagers #3/#4", 10);
        villagers.setRep(player, 5);
        illagers.setRep(player, -3);
        // Piglins has no reputation entry, so it is undiscovered and only counted.
        FactionsHandler.FACTIONS.addAll(List.of(villagers, illagers, new ObscureFaction("#1Piglins", 10)));
        openInventory();
        assertEquals(List.of("§lFactions", "§aVillagers 5/10", "§cIllagers -3/10", " §81 more not discovered"), hover(1).lines());
    }

    @Test
    void statsButtonOpensTheBookAndItsTabsTurnThePage() {
        openInventory();
        final List<String> pages = List.of("attributes", "factions", "world");
        // The stats page draws the tooltip text with each > as a line break. Factions shows only
        // its heading, since FACTIONS is empty.
        final List<String> texts = List.of(ObscureBookHooks.getStats().replace(">", "\n"), "§lFactions", "§lWorld\nDifficulty: Common\nEvents: None");
        for (int i = 0; i < 3; i++) {
            // The first click hits the inventory's stats button. After that the screen is the
            // book, and widget(i) is its i-th tab.
            minecraft.f_91080_.m_6375_(widget(i).f_93620_ + 3, widget(i).f_93621_ + 4, 0);
            assertEquals(pages.get(i), ((ObscureBookScreen) minecraft.f_91080_).m_96636_().getString());
            final ByteArrayOutputStream drawn = new ByteArrayOutputStream();
            final PrintStream out = System.out;
            // The Font stub prints what it draws, so standard output is captured for one render
            // and restored before asserting.
            System.setOut(new PrintStream(drawn, true));
            minecraft.f_91080_.m_6305_(pose, -1, -1, 0);
            System.setOut(out);
            assertTrue(drawn.toString().contains(texts.get(i) + "\n"), drawn.toString());
        }
    }

    @Test
    void damageHealthAndSpeedFollowTheirFormulas() {
        // The own +1 joins the sum. The own 0.5 on total and the sword's 0.5 on base give the two
        // × 1.5 factors, and keen's 1 on total gives the × 2.
        modify(Attributes.f_22281_, 1, Operation.ADDITION);
        modify(Attributes.f_22281_, 0.5, Operation.MULTIPLY_TOTAL);
        final ItemStack sword = holdSword();
        sword.m_41643_(Attributes.f_22281_, new AttributeModifier("sharp", 0.5, Operation.MULTIPLY_BASE), EquipmentSlot.MAINHAND);
        player.m_7292_(new MobEffectInstance(new AttackDamageMobEffect(3), 600, 1));
        final MobEffect rage = new MobEffect();
        rage.m_19485_().put(Attributes.f_22281_, new AttributeModifier("rage", 2, Operation.ADDITION));
        player.m_7292_(new MobEffectInstance(rage, 600, 4));
        sword.m_41643_(Attributes.f_22281_, new AttributeModifier("keen", 1, Operation.MULTIPLY_TOTAL), EquipmentSlot.MAINHAND);
        // (sword 4 + own 1 + strength 3 × 2 + rage 2 + base 1) × 1.5 × 1.5 × 2
        assertEquals(63F, ObscureBookHooks.getDamage(player), 1e-5);
        // The same four modifiers go on max health and speed, whose hook values must equal
        // m_21133_.
        for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22279_)) {
            modify(attribute, 0.1, Operation.ADDITION);
            modify(attribute, 0.5, Operation.MULTIPLY_BASE);
            modify(attribute, 0.1, Operation.MULTIPLY_TOTAL);
            modify(attribute, 0.1, Operation.MULTIPLY_TOTAL);
        }
        assertEquals((float) player.m_21133_(Attributes.f_22276_), ObscureBookHooks.getMaxHealth(player), 1e-5);
        assertEquals((float) player.m_21133_(Attributes.f_22279_), ObscureBookHooks.getSpeed(player), 1e-6);
    }

    @Test
    void putStatColoursAboveGreysAtAndReddensBelowItsBase() {
        final DecimalFormat format = new DecimalFormat("##.##");
        // Above base, the given colour sits just before the value. Below base, §c goes before the
        // space, and at base §8 leads the whole line.
        assertEquals(List.of("X §21.5", "X§c 0.5", "§8X 1", "X §921", "X§c 19", "§8X 20"), List.of(
                ObscureBookHooks.putStat("X", 1.5D, 1D, "§2", format), ObscureBookHooks.putStat("X", 0.5D, 1D, "§2", format), ObscureBookHooks.putStat("X", 1D, 1D, "§2", format),
                ObscureBookHooks.putStat("X", 21, 20, "§9", format), ObscureBookHooks.putStat("X", 19, 20, "§9", format), ObscureBookHooks.putStat("X", 20, 20, "§9", format)));
    }

    @Test
    void withNoPlayerTheTextsSaySo() {
        // With no local player, both texts are the fixed message.
        minecraft.f_91074_ = null;
        assertEquals(List.of("Player is null", "Player is null"), List.of(ObscureBookHooks.getStats(), ObscureBookHooks.getFactions()));
    }
}
