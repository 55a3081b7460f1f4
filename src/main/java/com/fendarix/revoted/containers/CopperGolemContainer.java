/*
 * Menu bound to one CopperGolemEntity under the COPPER_GOLEM menu type. getServerContainer
 * captures the entity directly, while the buffer constructor looks it up from an int id. Either
 * way, m_6875_ keeps the menu valid only near that entity.
 */
package com.fendarix.revoted.containers;

import com.fendarix.revoted.entities.CopperGolemEntity;
import com.fendarix.revoted.registries.ModContainers;
import com.fendarix.revoted.utils.Math;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

public class CopperGolemContainer extends AbstractContainerMenu {
    public final HashMap<String, Object> guistate = new HashMap<>();
    public CopperGolemEntity entity;

    public CopperGolemContainer(int id, Inventory inventory, CopperGolemEntity entity) {
        super(ModContainers.COPPER_GOLEM.get(), id);
        this.entity = entity;
    }

    public CopperGolemContainer(int id, Inventory playerInventory, FriendlyByteBuf data) {
        super(ModContainers.COPPER_GOLEM.get(), id);
        // getInt(0) reads at absolute index 0, so the reader index stays put; the found entity
        // must be a CopperGolemEntity or the cast throws.
        entity = (CopperGolemEntity) playerInventory.f_35978_.f_19853_.m_6815_(data.getInt(0));
    }

    @Override
    public boolean m_6875_(Player player) {
        // A distance of exactly 8.0 still passes, 8.01 fails, and a true m_21224_ fails at any
        // distance.
        return Math.computeDistance(entity.m_142538_(), player.m_142538_()) <= 8.0 && !entity.m_21224_();
    }

    public static MenuConstructor getServerContainer(CopperGolemEntity entity) {
        return (id, inventory, player) -> new CopperGolemContainer(id, inventory, entity);
    }
}
