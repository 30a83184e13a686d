/*
 * Adds two image buttons to the client's inventory screen. Each opens an ObscureBookScreen over a
 * new ObscureBookMenu, and the two differ only in the title component, "attributes" or "factions".
 * Hovering a button draws a scaled tooltip built from a '>'-delimited string: getStats for one
 * button, getFactions for the other. getStats formats each value through putStat, taking attack
 * damage, max health and speed from getDamage, getMaxHealth and getSpeed, which rebuild the value
 * from modifiers. Every string is rebuilt from the client player on each tooltip render, so
 * nothing is cached between frames.
 */
package com.midelix.obscureapi.library.client.book;

import com.mojang.blaze3d.vertex.PoseStack;
import com.midelix.obscureapi.ObscureAPIConfig;
import com.midelix.obscureapi.library.factions.FactionsHandler;
import com.midelix.obscureapi.library.factions.ObscureFaction;
import com.midelix.obscureapi.registry.ObscureAPIAttributes;
import com.midelix.obscureapi.utils.FontHelper;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.AttackDamageMobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ObscureBookHooks {
    /**
     * The sheet is declared as 200×200 to the buttons; the attributes icon sits at u=0 and the
     * factions icon at u=20, both at v=0.
     */
    private static final ResourceLocation BUTTONS_LOCATION = new ResourceLocation("obscure_api:textures/gui/buttons.png");

    /**
     * Runs after every screen finishes init, so the buttons are added again each time the
     * inventory is rebuilt, for example on resize.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onPlayerInventory(@NotNull ScreenEvent.InitScreenEvent.Post event) {
        // The null check on the client player guards the press handlers, which read the player's
        // inventory when they build the menu.
        if (event.getScreen() instanceof InventoryScreen inventory && event.getScreen().getMinecraft().f_91074_ != null) {
            // The menu gets window id 1, the player's inventory and a fresh buffer holding only
            // the origin block position; the same inventory is then passed to the screen.
            final Button.OnPress attributes = button ->
                    event.getScreen().getMinecraft().m_91152_(new ObscureBookScreen(new ObscureBookMenu(
                            1, event.getScreen().getMinecraft().f_91074_.m_150109_(),
                            new FriendlyByteBuf(Unpooled.buffer())
                                    .m_130064_(new BlockPos(0, 0, 0))
                    ), event.getScreen().getMinecraft().f_91074_.m_150109_(), new TextComponent("attributes")));
            // Same construction as the attributes press, with only the title text changed.
            final Button.OnPress factions = button ->
                    event.getScreen().getMinecraft().m_91152_(new ObscureBookScreen(new ObscureBookMenu(
                            1, event.getScreen().getMinecraft().f_91074_.m_150109_(),
                            new FriendlyByteBuf(Unpooled.buffer())
                                    .m_130064_(new BlockPos(0, 0, 0))
                    ), event.getScreen().getMinecraft().f_91074_.m_150109_(), new TextComponent("factions")));
            // The tooltip is drawn by hand in the first override so it can be scaled; the second
            // override feeds a single empty component as narration text.
            final Button.OnTooltip tooltipStats = new Button.OnTooltip() {
                @Override
                public void m_93752_(Button button, @NotNull PoseStack pose, int mouseX, int mouseY) {
                    List<Component> text = new ArrayList<>();
                    // split(">") turns each '>' into a line break, and ">>" yields an empty string
                    // between the two pieces, which becomes a blank spacer line.
                    for (String line : getStats().split(">")) {
                        text.add(FontHelper.component(line));
                    }
                    // The push here and the pop at the end keep the translate and scale from
                    // leaking into whatever renders after the tooltip.
                    pose.m_85836_();
                    assert Minecraft.m_91087_().f_91080_ != null;
                    // With reduceTooltips on and a GUI scale of 3, scale = max(1, 2) / 3 ≈ 0.67. With
                    // a GUI scale of 1, max keeps the numerator at 1, so the scale stays 1. With the
                    // option off, scale is g / g = 1.
                    final float scale = Math.max(1F, (float) Minecraft.m_91087_().m_91268_().m_85449_() - (ObscureAPIConfig.Client.reduceTooltips.get() ? 1F : 0F)) / (float) Minecraft.m_91087_().m_91268_().m_85449_();
                    // Moving the origin to the cursor before scaling makes the tooltip shrink
                    // toward the mouse position rather than toward the screen corner, so it is
                    // drawn at 0,0.
                    pose.m_85837_(mouseX, mouseY, 0F);
                    pose.m_85841_(scale, scale, 1F);
                    // No tooltip image is passed, so only the text lines are shown.
                    inventory.m_169388_(pose, text, Optional.empty(), 0, 0);
                    pose.m_85849_();
                }

                // An empty narration message is supplied for this button.
                @Override
                public void m_142753_(@NotNull Consumer<Component> text) {
                    text.accept(new TextComponent(""));
                }
            };
            // Mirrors tooltipStats line for line, but reads its text from getFactions.
            final Button.OnTooltip tooltipFactions = new Button.OnTooltip() {
                @Override
                public void m_93752_(@NotNull Button button, @NotNull PoseStack pose, int mouseX, int mouseY) {
                    List<Component> text = new ArrayList<>();
                    for (String line : getFactions().split(">")) {
                        text.add(FontHelper.component(line));
                    }
                    pose.m_85836_();
                    assert Minecraft.m_91087_().f_91080_ != null;
                    // Same reduceTooltips scale rule as the stats tooltip.
                    final float scale = Math.max(1F, (float) Minecraft.m_91087_().m_91268_().m_85449_() - (ObscureAPIConfig.Client.reduceTooltips.get() ? 1F : 0F)) / (float) Minecraft.m_91087_().m_91268_().m_85449_();
                    pose.m_85837_(mouseX, mouseY, 0F);
                    pose.m_85841_(scale, scale, 1F);
                    inventory.m_169388_(pose, text, Optional.empty(), 0, 0);
                    pose.m_85849_();
                }

                @Override
                public void m_142753_(@NotNull Consumer<Component> text) {
                    text.accept(new TextComponent(""));
                }
            };
            // Twenty pixels matches the icon spacing on the sheet, and also the hover offset
            // passed as the seventh argument, which selects the sprite 20 pixels lower.
            final int width = 20;
            final int height = 20;
            // Both buttons start at 0,0, because the real position is only set when render is
            // called.
            event.addListener(new ImageButton(0, 0, width, height, 0, 0, 20, BUTTONS_LOCATION, 200, 200, attributes, tooltipStats, new TextComponent("")) {
                @Override
                public void m_6303_(@NotNull PoseStack pose, int mouseX, int mouseY, float partialTicks) {
                    assert Minecraft.m_91087_().f_91080_ != null;
                    // Keep the button next to the inventory, clamped inside the screen
                    final int posX = Math.max(16, Math.min(Minecraft.m_91087_().f_91080_.f_96543_ - 16, inventory.getGuiLeft() - this.f_93618_ / 2 + 162 + ObscureAPIConfig.Client.buttonsOffsetX.get()));
                    // The vertical position ignores the inventory's top. For a screen height of
                    // 240 with no offset, 120 − 10 − 96 = 14, which the lower bound raises to 16.
                    final int posY = Math.max(16, Math.min(Minecraft.m_91087_().f_91080_.f_96544_ - 16, Minecraft.m_91087_().f_91080_.f_96544_ / 2 - this.f_93619_ / 2 - 96 + ObscureAPIConfig.Client.buttonsOffsetY.get()));
                    // Writing x and y before super renders keeps drawing and hover tests in step
                    // with config offsets changed at runtime.
                    this.f_93620_ = posX;
                    this.f_93621_ = posY;
                    super.m_6303_(pose, mouseX, mouseY, partialTicks);
                }
            });
            event.addListener(new ImageButton(0, 0, width, height, 20, 0, 20, BUTTONS_LOCATION, 200, 200, factions, tooltipFactions, new TextComponent("")) {
                @Override
                public void m_6303_(@NotNull PoseStack pose, int mouseX, int mouseY, float partialTicks) {
                    assert Minecraft.m_91087_().f_91080_ != null;
                    // The offset is 140, not 162, so this button sits 22 pixels left of the
                    // attributes one and leaves a 2-pixel gap between two 20-wide buttons.
                    final int posX = Math.max(16, Math.min(Minecraft.m_91087_().f_91080_.f_96543_ - 16, inventory.getGuiLeft() - this.f_93618_ / 2 + 140 + ObscureAPIConfig.Client.buttonsOffsetX.get()));
                    final int posY = Math.max(16, Math.min(Minecraft.m_91087_().f_91080_.f_96544_ - 16, Minecraft.m_91087_().f_91080_.f_96544_ / 2 - this.f_93619_ / 2 - 96 + ObscureAPIConfig.Client.buttonsOffsetY.get()));
                    this.f_93620_ = posX;
                    this.f_93621_ = posY;
                    super.m_6303_(pose, mouseX, mouseY, partialTicks);
                }
            });
        }
    }

    /**
     * Builds one '>'-separated string that the stats tooltip splits into lines. It returns a
     * single line of text when there is no client player.
     */
    @OnlyIn(Dist.CLIENT)
    public static String getStats() {
        if (Minecraft.m_91087_().f_91074_ == null) return "Player is null";
        final Player player = Minecraft.m_91087_().f_91074_;
        final double statDamage = getDamage(player);
        final double statMagicDamage = ObscureAPIAttributes.getMagicDamage(player);
        // Fractional attribute values are shown as whole percentages; for example, 0.05 × 100
        // rounds to 5.
        final int statCriticalHit = Math.round(ObscureAPIAttributes.getCriticalHit(player) * 100);
        final int statCriticalDamage = Math.round(ObscureAPIAttributes.getCriticalDamage(player) * 100);
        final int statAccuracy = Math.round(ObscureAPIAttributes.getAccuracy(player) * 100);
        final int statPenetration = Math.round(ObscureAPIAttributes.getPenetration(player) * 100);
        final double statArmor = player.m_21133_(Attributes.f_22284_);
        final int statMagicResistance = Math.round(ObscureAPIAttributes.getMagicResistance(player) * 100);
        final int statResilience = Math.round(ObscureAPIAttributes.getResilience(player) * 100);
        final int statDodge = Math.round(ObscureAPIAttributes.getDodge(player) * 100);
        final int statParry = Math.round(ObscureAPIAttributes.getParry(player) * 100);
        // Max health, regeneration and speed are rounded to whole numbers; speed is first scaled
        // by 1000 and floored at 0.
        final int statHealth = Math.round(ObscureBookHooks.getMaxHealth(player));
        final int statRegen = Math.round(ObscureAPIAttributes.getRegeneration(player));
        final int statHealingPower = Math.round(ObscureAPIAttributes.getHealingPower(player) * 100);
        // With a base speed of 0.1, 0.1 × 1000 = 100, which equals the base passed below and is
        // shown grey. A MULTIPLY_TOTAL modifier of 0.3 gives 130, shown in the group colour.
        final int statSpeed = Math.max(0, Math.round(ObscureBookHooks.getSpeed(player) * 1000));
        // The first six stats use §2 (dark green) and the rest §9 (blue) when above their base,
        // and ">>" before armor and before resilience inserts blank lines. The critical-damage
        // line also shows damage × percent / 100; for example, damage 4 at 150% prints (6).
        return new TranslatableComponent("inventory.attributes").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.attackDamage.icon").getString(), statDamage, 1.0D, "§2", new DecimalFormat("##.##")) + " " + new TranslatableComponent("attribute.name.generic.attack_damage").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.magicDamage.icon").getString(), statMagicDamage, 0.0D, "§2", new DecimalFormat("##.##")) + " " + new TranslatableComponent("obscure_api.magicDamage").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.criticalDamage.icon").getString(), statCriticalDamage, 200, "§2", new DecimalFormat("###")) + "% (" + new DecimalFormat("##.##").format(statDamage * (statCriticalDamage / 100D)) + ") " + new TranslatableComponent("obscure_api.criticalDamage").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.criticalHit.icon").getString(), statCriticalHit, 0, "§2", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.criticalHit").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.accuracy.icon").getString(), statAccuracy, 0, "§2", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.accuracy").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.penetration.icon").getString(), statPenetration, 0, "§2", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.penetration").getString() +
                ">> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.armor.icon").getString(), statArmor, 0.0D, "§9", new DecimalFormat("##.##")) + " " + new TranslatableComponent("attribute.name.generic.armor").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.magicResistance.icon").getString(), statMagicResistance, 0, "§9", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.magicResistance").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.dodge.icon").getString(), statDodge, 0, "§9", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.dodge").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.parry.icon").getString(), statParry, 0, "§9", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.parry").getString() +
                ">> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.resilience.icon").getString(), statResilience, 0, "§9", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.resilience").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.maxHealth.icon").getString(), statHealth, 20, "§9", new DecimalFormat("###")) + " " + new TranslatableComponent("attribute.name.generic.max_health").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.regeneration.icon").getString(), statRegen, 0, "§9", new DecimalFormat("###")) + " " + new TranslatableComponent("obscure_api.regeneration").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.healingPower.icon").getString(), statHealingPower, 100, "§9", new DecimalFormat("###")) + "% " + new TranslatableComponent("obscure_api.healingPower").getString() +
                "> " +
                ObscureBookHooks.putStat(new TranslatableComponent("obscure_api.movementSpeed.icon").getString(), statSpeed, 100, "§9", new DecimalFormat("###")) + "% " + new TranslatableComponent("attribute.name.generic.movement_speed").getString();
    }

    /**
     * Lists every discovered faction on its own line and collapses the undiscovered ones into a
     * single counted line.
     */
    @OnlyIn(Dist.CLIENT)
    public static String getFactions() {
        if (Minecraft.m_91087_().f_91074_ == null) return "Player is null";
        final Player player = Minecraft.m_91087_().f_91074_;
        String factions = new TranslatableComponent("inventory.factions").getString();
        int unknowns = 0;
        // Iteration follows the order of FactionsHandler.FACTIONS, so the tooltip lines keep that
        // order.
        for (ObscureFaction faction : FactionsHandler.FACTIONS) {
            if (faction.isDiscovered(player)) {
                final int rep = faction.getRep(player);
                final String color;
                // Ally is tested before neutral, so a faction that reports both gets the ally
                // colour; anything that is neither gets the hostile colour.
                if (faction.isAlly(player)) color = new TranslatableComponent("faction.color.ally").getString();
                else if (faction.isNeutral(player)) color = new TranslatableComponent("faction.color.neutral").getString();
                else color = new TranslatableComponent("faction.color.hostile").getString();
                // Each label is searched for the tokens "#1", "#3" and "#4", which are replaced
                // with the colour string, the current reputation and the maximum reputation. A
                // label without a token keeps its text as it is.
                factions += ">" + faction.getLabel().replace("#1", color).replace("#3", "" + rep).replace("#4", "" + faction.getMaxRep());
            } else unknowns++;
        }
        // Every '#' in the translated text is replaced, so with 3 undiscovered factions each '#'
        // becomes "3". Nothing is appended when all factions are discovered.
        if (unknowns > 0) factions += "> " + new TranslatableComponent("inventory.factions.more").getString().replace("#", "" + unknowns);
        return factions;
    }

    @OnlyIn(Dist.CLIENT)
    public static TextComponent getWorld() {
        // When a player is present the result comes only from translation keys, and each '>' in it
        // becomes a real newline instead of a tooltip split point.
        if (Minecraft.m_91087_().f_91074_ == null) return new TextComponent("Player is null");
        return new TextComponent(new TranslatableComponent("inventory.world").getString()
                .replace("#1", new TranslatableComponent("inventory.world.common").getString())
                .replace("#2", new TranslatableComponent("inventory.world.empty").getString())
                .replace(">", "\n"));
    }

    /**
     * Values above base take the given colour, values below it take §c (red) after the icon, and
     * an exact match greys the whole entry with §8. For example, armor 0.0 against base 0.0 is
     * grey.
     */
    public static String putStat(String icon, double amount, double base, String color, DecimalFormat df) {
        return amount > base ? icon + " " + color + df.format(amount) : (
                amount < base ? icon + "§c " + df.format(amount) : "§8" + icon + " " + df.format(amount));
    }

    /**
     * Integer twin of the double overload with the same three-way rule. Java picks this one only
     * when both amount and base are int; otherwise the call widens to the double version.
     */
    public static String putStat(String icon, int amount, int base, String color, DecimalFormat df) {
        return amount > base ? icon + " " + color + df.format(amount) : (
                amount < base ? icon + "§c " + df.format(amount) : "§8" + icon + " " + df.format(amount));
    }

    /**
     * Returns (base + Σ addition) × (1 + Σ multiply-base) × Π (1 + each multiply-total), as the game
     * reckons it. With base 20, +4, +0.5 and +0.1, that is 24 × 1.5 × 1.1 = 39.6, which getStats
     * rounds to 40.
     */
    public static float getMaxHealth(@NotNull LivingEntity entity) {
        // The base value is read separately, so the modifier sums below are applied on top of it.
        final double baseAmount = entity.m_21172_(Attributes.f_22276_);
        double amount = 0;
        double modBase = 1;
        double modTotal = 1;
        // Objects.requireNonNull throws if the entity has no max-health attribute instance, so
        // each of the three loops fails fast instead of returning a partial value.
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22276_)).m_22104_(AttributeModifier.Operation.ADDITION))
            amount += modifier.m_22218_();
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22276_)).m_22104_(AttributeModifier.Operation.MULTIPLY_BASE))
            modBase += modifier.m_22218_();
        // MULTIPLY_TOTAL factors compound: two +0.5 modifiers give 1.5 × 1.5 = 2.25, while two
        // MULTIPLY_BASE +0.5 modifiers give 1 + 0.5 + 0.5 = 2.
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22276_)).m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL))
            modTotal *= 1 + modifier.m_22218_();
        return (float) ((baseAmount + amount) * modBase * modTotal);
    }

    /**
     * The result is (held-item additions + entity additions + effect additions + base value) ×
     * modBase × modTotal, with the same rules as getMaxHealth.
     */
    public static float getDamage(@NotNull LivingEntity entity) {
        // Only the main-hand stack is read, so an off-hand item never changes the shown attack
        // damage.
        final ItemStack stack = entity.m_21205_();
        double itemAmount = 0;
        double amount = 0;
        double modBase = 1;
        double modTotal = 1;
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22281_)).m_22104_(AttributeModifier.Operation.ADDITION))
            amount += modifier.m_22218_();
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22281_)).m_22104_(AttributeModifier.Operation.MULTIPLY_BASE))
            modBase += modifier.m_22218_();
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22281_)).m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL))
            modTotal *= 1 + modifier.m_22218_();
        // Main-hand item modifiers are summed on top of the entity's own modifiers from the loops
        // above. On the client, attack damage is not synced, so its attribute holds neither these
        // nor the effects' modifiers: the game applies both on the server.
        for (AttributeModifier modifier : stack.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
            // Item additions go to their own total, but they meet entity additions in the same
            // sum, so keeping them apart does not change the result.
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) itemAmount += modifier.m_22218_();
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) modBase += modifier.m_22218_();
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) modTotal *= 1 + modifier.m_22218_();
        }
        for (MobEffectInstance effect : entity.m_21220_()) {
            // An attack-damage effect is evaluated with a zero-amount dummy modifier, so only the
            // amount it computes from the amplifier is added. Such effects skip their own modifier
            // map.
            if (effect.m_19544_() instanceof AttackDamageMobEffect attackDamageEffect)
                amount += attackDamageEffect.m_7048_(effect.m_19564_(), new AttributeModifier("attack", 0, AttributeModifier.Operation.ADDITION));
            else for (Map.Entry<Attribute, AttributeModifier> entry : effect.m_19544_().m_19485_().entrySet()) {
                // Each of the three checks filters on attack damage and one operation, so
                // modifiers for other attributes in the same effect are ignored.
                if (entry.getKey() == Attributes.f_22281_ && entry.getValue().m_22217_() == AttributeModifier.Operation.ADDITION)
                    amount += entry.getValue().m_22218_();
                if (entry.getKey() == Attributes.f_22281_ && entry.getValue().m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
                    modBase += entry.getValue().m_22218_();
                if (entry.getKey() == Attributes.f_22281_ && entry.getValue().m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
                    modTotal *= 1 + entry.getValue().m_22218_();
            }
        }
        // For example, a base of 1 with an item addition of 6 and an effect addition of 3, and no
        // multipliers, gives (6 + 3 + 1) × 1 × 1 = 10.
        return (float) ((itemAmount + amount + entity.m_21172_(Attributes.f_22281_)) * modBase * modTotal);
    }

    /**
     * Uses the same base × modifier formula as getMaxHealth, applied to movement speed; getStats
     * scales the result by 1000 for display.
     */
    public static float getSpeed(@NotNull LivingEntity entity) {
        final double baseAmount = entity.m_21172_(Attributes.f_22279_);
        double amount = 0;
        double modBase = 1;
        double modTotal = 1;
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22279_)).m_22104_(AttributeModifier.Operation.ADDITION))
            amount += modifier.m_22218_();
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22279_)).m_22104_(AttributeModifier.Operation.MULTIPLY_BASE))
            modBase += modifier.m_22218_();
        for (AttributeModifier modifier : Objects.requireNonNull(entity.m_21051_(Attributes.f_22279_)).m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL))
            modTotal *= 1 + modifier.m_22218_();
        // A large negative MULTIPLY_BASE sum can push the result below zero, which getStats clamps
        // to 0 after scaling.
        return (float) ((baseAmount + amount) * modBase * modTotal);
    }
}
