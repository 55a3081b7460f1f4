/*
 * Same shape as the copper golem menu, but bound to a GlareEntity and the GLARE menu type. The
 * entity comes from a captured reference or from an id in the buffer. The menu stays valid while
 * computeDistance is at most 8.0 and m_21224_ is false.
 */
package com.fendarix.revoted.containers;

import com.fendarix.revoted.entities.GlareEntity;
import com.fendarix.revoted.registries.ModContainers;
import com.fendarix.revoted.utils.Math;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

public class GlareContainer extends AbstractContainerMenu {
    public final HashMap<String, Object> guistate = new HashMap<>();
    public GlareEntity entity;

    public GlareContainer(int id, Inventory inventory, GlareEntity entity) {
        super(ModContainers.GLARE.get(), id);
        this.entity = entity;
    }

    public GlareContainer(int id, Inventory playerInventory, FriendlyByteBuf data) {
        super(ModContainers.GLARE.get(), id);
        // The id is read at absolute index 0 without moving the reader index; a non-GlareEntity
        // result makes the cast throw ClassCastException.
        entity = (GlareEntity) playerInventory.f_35978_.f_19853_.m_6815_(data.getInt(0));
    }

    @Override
    public boolean m_6875_(Player player) {
        return Math.computeDistance(entity.m_142538_(), player.m_142538_()) <= 8.0 && !entity.m_21224_();
    }

    public static MenuConstructor getServerContainer(GlareEntity entity) {
        // The lambda ignores its player argument; only id, inventory and the captured entity reach
        // the constructor.
        return (id, inventory, player) -> new GlareContainer(id, inventory, entity);
    }
}
