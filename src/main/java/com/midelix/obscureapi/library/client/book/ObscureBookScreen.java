package com.midelix.obscureapi.library.client.book;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.midelix.obscureapi.utils.FontHelper;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ObscureBookScreen extends AbstractContainerScreen<ObscureBookMenu> {
    private static final ResourceLocation BOOK_LOCATION = new ResourceLocation("obscure_api:textures/gui/book.png");
    private static final ResourceLocation BUTTONS_LOCATION = new ResourceLocation("obscure_api:textures/gui/buttons.png");
    // The title names the page. One tab a page, in this order on the book's top edge.
    private static final String[] PAGES = {"attributes", "factions", "world"};
    private final Inventory inventory;

    public ObscureBookScreen(ObscureBookMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.inventory = inventory;
    }

    @Override
    protected void m_7856_() {
        // The parent's setup runs first, so the position the tabs are laid out from is current.
        super.m_7856_();
        // Tabs are 20 wide, 22 apart and 20 above the book; the third sits at left + 48 and uses
        // texture column 40.
        for (int i = 0; i < PAGES.length; i++) {
            // A copy per pass, because the press lambda needs a variable that does not change with
            // i.
            final String page = PAGES[i];
            // A tab opens the book on its page the way the inventory buttons do: a new menu, the same inventory.
            this.m_142416_(new ObscureBookButton(this.f_97735_ + 4 + i * 22, this.f_97736_ - 20, 20, 20, i * 20, 0, 20, BUTTONS_LOCATION, 200, 200,
                    button -> this.f_96541_.m_91152_(new ObscureBookScreen(new ObscureBookMenu(1, inventory,
                            new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(0, 0, 0))), inventory, new TextComponent(page)))));
        }
    }

    @Override
    protected void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, BOOK_LOCATION);
        // The book image is cut from the top left of a sheet taken as 256 by 256.
        m_93133_(pose, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, 256, 256);
    }

    @Override
    protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
        // A title outside PAGES draws no text.
        switch (this.f_96539_.getString()) {
            case "attributes" -> drawLines(pose, ObscureBookHooks.getStats());
            case "factions" -> drawLines(pose, ObscureBookHooks.getFactions());
            // getWorld already turned its ">" into line breaks, so it is drawn as one component.
            case "world" -> this.f_96547_.m_92889_(pose, ObscureBookHooks.getWorld(), 8, 8, 4210752);
        }
    }

    // Split at ">" as the inventory tooltips split the same text.
    private void drawLines(PoseStack pose, String text) {
        // split drops trailing empty pieces: "a>b>" gives two lines, 10 px apart from y 8, and
        // empty text one blank line.
        final String[] lines = text.split(">");
        for (int i = 0; i < lines.length; i++)
            this.f_96547_.m_92889_(pose, FontHelper.component(lines[i]), 8, 8 + i * 10, 4210752);
    }
}
