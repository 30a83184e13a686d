package com.midelix.obscureapi.library.client.book;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ObscureBookMenu extends AbstractContainerMenu {
    // Where the book was opened from, as the hooks write it.
    private final BlockPos origin;

    // The client opens it itself, so it has no MenuType.
    public ObscureBookMenu(int id, Inventory inventory, FriendlyByteBuf buffer) {
        super(null, id);
        // The buffer must begin with a block position; the book's tabs write 0, 0, 0.
        this.origin = buffer.m_130135_();
    }

    @Override
    public boolean m_6875_(Player player) {
        // Never refuses, for any player.
        return true;
    }
}
